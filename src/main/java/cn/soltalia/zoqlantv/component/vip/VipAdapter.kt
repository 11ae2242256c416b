/*
 * Binds each VipModel to a vip_items row, setting its price, title and subtitle text. VipActivity
 * recolors the same rows by view ID when focus changes.
 */
package cn.soltalia.zoqlantv.component.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R

class VipAdapter(private val dataList: List<VipModel>) :
    RecyclerView.Adapter<VipAdapter.VipAdapterHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipAdapterHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vip_items, parent, false)
        return VipAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only three text views are filled; vipItemPriceTextSub keeps its layout text and is only
     * recolored by VipActivity.
     */
    override fun onBindViewHolder(holder: VipAdapterHolder, position: Int) {
        holder.price.text = dataList[position].price
        holder.title.text = dataList[position].title
        holder.sub.text = dataList[position].sub

    }

    /**
     * Views are looked up once per holder rather than on each bind.
     */
    class VipAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title:TextView = itemView.findViewById(R.id.vipItemTitleText)
        val sub:TextView = itemView.findViewById(R.id.vipItemTitleSubText)
        val price:TextView = itemView.findViewById(R.id.vipItemPriceText)
    }

}

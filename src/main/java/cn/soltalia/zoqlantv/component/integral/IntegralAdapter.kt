/*
 * Binds a fixed list of IntegralModel items to rows inflated from integral_items, showing each
 * item's title, subtitle and points. The adapter has no method to change the list, so the activity
 * shows new data by creating a new adapter.
 */
package cn.soltalia.zoqlantv.component.integral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R

class IntegralAdapter(private val dataList: List<IntegralModel>) :
    RecyclerView.Adapter<IntegralAdapter.IntegralAdapterHolder>() {

    /**
     * Looks up the three text views once per inflated row, so binding does no view searches.
     */
    class IntegralAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.integralItemTitleText)
        val sub: TextView = itemView.findViewById(R.id.integralItemTitleSubText)
        val integral: TextView = itemView.findViewById(R.id.integralItemPriceText)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegralAdapterHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val postView: View = inflater.inflate(R.layout.integral_items, parent, false)
        return IntegralAdapterHolder(postView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: IntegralAdapterHolder, position: Int) {
        // integral is an Int, so it is converted first; an Int passed to setText would be read as
        // a string resource id.
        holder.integral.text = dataList[position].integral.toString()
        holder.title.text = dataList[position].title
        holder.sub.text = dataList[position].sub

    }
}

/*
 * Binds each TvModel to an inflated tv_items view, filling the cover, the visible title and a
 * second title and subtitle pair. The holder looks up its views once when it is created, so each
 * bind only fills them from the model at that position. The list is fixed at construction, and its
 * size is the item count.
 */
package cn.soltalia.zoqlantv.component.tv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.utils.GlideUtil
import com.bumptech.glide.Glide

class TvAdapter(private val dataList: List<TvModel>) : RecyclerView.Adapter<TvAdapter.TvAdapterHolder>() {
    class TvAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per inflated view and reused each time the holder is rebound.
         */
        val cover: ImageView = itemView.findViewById(R.id.tvCover)

        val title: TextView = itemView.findViewById(R.id.tvItemTitle)

        val hideTitle: TextView = itemView.findViewById(R.id.tvHideTitle)

        val hideSubTitle: TextView = itemView.findViewById(R.id.tvHideSubTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvAdapterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tv_items, parent, false)
        return TvAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TvAdapterHolder, position: Int) {
        // A null cover clears the image, so a recycled holder shows no earlier channel's cover.
        if (dataList[position].cover != null) {
            GlideUtil.showImageUrlCenterCrop(holder.cover, dataList[position].cover)
        } else {
            Glide.with(holder.cover).clear(holder.cover)
        }

        holder.title.text = dataList[position].title
        // The title goes into both title views, while sub_title goes only into the second pair.
        holder.hideTitle.text = dataList[position].title
        holder.hideSubTitle.text = dataList[position].sub_title
    }
}

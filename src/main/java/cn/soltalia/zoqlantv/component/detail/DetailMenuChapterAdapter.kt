/*
 * Lists chapters as numbered rows, where the list's strings only set the row count. Clicking a
 * title stores its position in the shared selectedPos and broadcasts CHAPTER_ITEM_CLICK. Whenever
 * the matching row is bound it asks for focus, so the last chosen chapter gets focus back after a
 * redraw.
 */
package cn.soltalia.zoqlantv.component.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.model.EventModel

import com.drake.channel.sendEvent

class DetailMenuChapterAdapter(private val dataList: List<String>) :
    RecyclerView.Adapter<DetailMenuChapterAdapter.DetailMenuChapterAdapterHolder>() {
    /**
     * A companion value is shared by every instance and outlives the adapter, so a new list still
     * focuses the previous choice.
     */
    companion object{
        var selectedPos = 0
    }
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DetailMenuChapterAdapterHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_chapter_items, parent, false)
        return DetailMenuChapterAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: DetailMenuChapterAdapterHolder, position: Int) {
        // The label is the 1-based position followed by a fixed suffix, for example position 0
        // shows "1 - " and then the suffix.
        holder.title.text = "${position + 1} - \u0642\u06d0\u0633\u0649\u0645"

        holder.title.setOnClickListener {
            selectedPos = position
            sendEvent(EventModel(EventModel.CHAPTER_ITEM_CLICK, position))

        }
        // Focus is requested only while this row is being bound, not when selectedPos changes.
        if(selectedPos == position){
            holder.title.requestFocus()
        }
    }

    class DetailMenuChapterAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.menuChapterItemTitle)

    }
}

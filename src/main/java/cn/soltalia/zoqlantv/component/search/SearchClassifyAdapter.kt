/*
 * Shows the category tabs and keeps one selected. A tap records the position, rebinds every row so
 * the highlight moves, and sends SEARCH_CLASSIFY_CLICK with that position, which SearchActivity
 * turns into a type id. The selected row takes focus and the rating_bar color, and the others are
 * white.
 */
package cn.soltalia.zoqlantv.component.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.model.EventModel
import com.drake.channel.sendEvent

class SearchClassifyAdapter(private val dataList: List<String>) :
    RecyclerView.Adapter<SearchClassifyAdapter.SearchClassifyAdapterHolder>() {

    /**
     * This is set in onCreateViewHolder, which RecyclerView runs before any bind that reads it for
     * colors.
     */
    private lateinit var context: Context
    /**
     * It starts at 0, so the first tab is highlighted before any tap.
     */
    private var selectedItem = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchClassifyAdapterHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.search_classify_item, parent, false)
        return SearchClassifyAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: SearchClassifyAdapterHolder, position: Int) {

        holder.title.text = dataList[position]

        holder.title.setOnClickListener {
            selectedItem = position
            // A full rebind repaints both the old and the new selection.
            notifyDataSetChanged()
            sendEvent(EventModel(EventModel.SEARCH_CLASSIFY_CLICK, position))
        }

        if (selectedItem == position) {
            // Focus follows the selected tab after each rebind.
            holder.title.requestFocus()
            holder.title.setTextColor(context.resources.getColor(R.color.rating_bar))
        } else {
            holder.title.setTextColor(context.resources.getColor(R.color.white))
        }
    }

    class SearchClassifyAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.searchClassifyItem)
    }
}

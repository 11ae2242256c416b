/*
 * Shows one key per string. A tap sends SEARCH_LETTER_CLICK carrying that key's text, which
 * SearchActivity appends to the query. It holds no selection state; the activity switches letter
 * sets by replacing the whole adapter.
 */
package cn.soltalia.zoqlantv.component.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.ScaleUtil
import com.drake.channel.sendEvent

class SearchKeyBoardAdapter(private val dataList: List<String>) :
    RecyclerView.Adapter<SearchKeyBoardAdapter.SearchKeyBoardAdapterHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchKeyBoardAdapterHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.key_board_items, parent, false)
        return SearchKeyBoardAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: SearchKeyBoardAdapterHolder, position: Int) {
        holder.title.text = dataList[position]
        ScaleUtil.classifyScale(holder.title)

        holder.title.setOnClickListener {
            // The key's text is sent instead of its position, so the receiver does not need to
            // know which letter set is shown.
            sendEvent(EventModel(EventModel.SEARCH_LETTER_CLICK, dataList[position]))
        }
    }

    class SearchKeyBoardAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.searchLetterItem)
    }
}

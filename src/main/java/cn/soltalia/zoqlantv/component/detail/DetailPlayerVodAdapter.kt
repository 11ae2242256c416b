/*
 * Lists ChapterModel titles and marks the entry whose index equals DetailActivity.playerPos. That
 * row gets the rating_bar color and focus, and every other row is white. A click updates
 * playerPos, broadcasts VOD_PLAYER_ITEM_CLICK and rebinds every row so the highlight moves.
 */
package cn.soltalia.zoqlantv.component.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.model.EventModel

import com.drake.channel.sendEvent

class DetailPlayerVodAdapter(private val dataList: List<ChapterModel>) :
    RecyclerView.Adapter<DetailPlayerVodAdapter.DetailPlayerVodAdapterHolder>() {
    /**
     * Set in onCreateViewHolder, which RecyclerView always calls for a holder before it is bound,
     * so reads in onBindViewHolder find it set.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailPlayerVodAdapterHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.player_vod_items, parent, false)
        return DetailPlayerVodAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: DetailPlayerVodAdapterHolder, position: Int) {
        holder.title.text = dataList[position].title
        // Both branches set a color because holders are reused and would otherwise keep a stale
        // highlight.
        if (DetailActivity.playerPos == position) {
            holder.title.setTextColor(context.resources.getColor(R.color.rating_bar))
            holder.itemView.requestFocus()
        } else {
            holder.title.setTextColor(context.resources.getColor(R.color.white))
        }


        holder.itemView.setOnClickListener {
            DetailActivity.playerPos = position
            sendEvent(EventModel(EventModel.VOD_PLAYER_ITEM_CLICK, position))
            // A full rebind repaints the old and new rows. For example, clicking row 3 while
            // playerPos is 1 turns row 1 white and gives row 3 rating_bar and focus.
            notifyDataSetChanged()
        }

    }

    class DetailPlayerVodAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.vodPlayerItemTitle)
    }
}

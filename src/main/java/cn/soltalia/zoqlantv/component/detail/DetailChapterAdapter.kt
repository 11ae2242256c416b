/*
 * Shows numbered episode buttons on the detail screen. While an advertisement plays, a click only
 * shows a toast. Otherwise the clicked index is stored as the shared selection, a
 * CHAPTER_ITEM_CLICK event carrying that index is broadcast, and the list is rebound so the color
 * and focus move to the new item. Labels come from the position rather than the list's strings, so
 * only the list's size affects what is drawn.
 */
package cn.soltalia.zoqlantv.component.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.ScaleUtil

import com.drake.channel.sendEvent

/**
 * The selected episode lives in DetailMenuChapterAdapter.selectedPos, which this adapter, the menu
 * adapter and the player listener all share.
 */
class DetailChapterAdapter(private val dataList: MutableList<String>) : RecyclerView.Adapter<DetailChapterAdapter.DetailChapterAdapterHolder>() {
    /**
     * Captured in onCreateViewHolder for the toast and color lookups made later in
     * onBindViewHolder.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailChapterAdapterHolder {
        context = parent.context
        return DetailChapterAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.chapter_items, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: DetailChapterAdapterHolder, position: Int) {
        // Labels are 1-based, so position 0 shows "1".
        holder.title.text = (position + 1).toString()

        // Consume the left key on the last chapter item
        holder.itemView.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_DPAD_LEFT && dataList.size - 1 == position
        }
        holder.itemView.setOnClickListener {
            if (DetailActivity.isPlayAdv) {
                MyToast.showToast(context, context.getString(R.string.adv_playing_cant_update_chapter))
            } else {
                // Set before the event is sent, so listeners reading the shared selection already
                // see the new index.
                DetailMenuChapterAdapter.selectedPos = position
                sendEvent(EventModel(EventModel.CHAPTER_ITEM_CLICK, position))
                notifyDataSetChanged()
            }
        }
        // The selected item also takes focus when it is bound, so after a rebind D-pad focus lands
        // on the highlighted episode.
        if (DetailMenuChapterAdapter.selectedPos == position) {
            holder.title.setTextColor(context.resources.getColor(R.color.rating_bar))
            holder.itemView.requestFocus()
        } else {
            holder.title.setTextColor(context.resources.getColor(R.color.white))
        }
        ScaleUtil.classifyScale(holder.itemView)
        // With fewer than 20 episodes, pressing down from an item jumps straight to the related
        // list. With 20 or more, down follows the default focus search.
        if (dataList.size < 20) {
            holder.itemView.nextFocusDownId = R.id.detailRelatedRecyclerView
        }
    }

    class DetailChapterAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.chapterItemTitleView)
    }
}

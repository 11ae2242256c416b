/*
 * Shows each string of the list as a row title and reacts to focus rather than clicks. Gaining
 * focus scales a row up with a bounce and losing focus scales it back. On either change it
 * broadcasts a CHAPTER_GROUP_ITEM_CLICK event with the row's position through the channel library.
 */
package cn.soltalia.zoqlantv.component.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.model.EventModel

import com.drake.channel.sendEvent

class DetailChapterGroupAdapter(private val dataList: List<String>) :
    RecyclerView.Adapter<DetailChapterGroupAdapter.DetailChapterGroupAdapterHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailChapterGroupAdapterHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.chapter_group_item, parent, false)
        return DetailChapterGroupAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The focus listener is replaced on every bind, so the position it captures is always the
     * row's current one.
     */
    override fun onBindViewHolder(holder: DetailChapterGroupAdapterHolder, position: Int) {
        holder.title.text = dataList[position]

        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            when (hasFocus) {
                true -> view.animate().scaleX(1.05f).scaleY(1.05f)
                    .setDuration(200).setInterpolator(BounceInterpolator()).start()
                else -> view.animate().scaleX(1.0f).scaleY(1.0f)
                    .setDuration(200).setInterpolator(BounceInterpolator()).start()
            }
            // This runs on focus loss as well as gain, so moving focus between two rows sends one
            // event for each row.
            sendEvent(EventModel(EventModel.CHAPTER_GROUP_ITEM_CLICK, position))
        }
    }

    /**
     * Looks up the title view once per holder so binds do not search the layout again.
     */
    class DetailChapterGroupAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.chapterGroupItemTitleView)
    }
}

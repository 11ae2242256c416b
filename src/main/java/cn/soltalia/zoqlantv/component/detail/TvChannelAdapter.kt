/*
 * Lists TV channels by title, and one shared selectedPos marks the chosen channel. A click stores
 * the position, rebinds every row and then broadcasts TV_CHANNEL_CLICK. On bind the chosen row
 * asks for focus. Its text is white while it has focus and tv_menu_color when it does not, and
 * every other row stays white.
 */
package cn.soltalia.zoqlantv.component.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.tv.TvModel
import cn.soltalia.zoqlantv.model.EventModel

import com.drake.channel.sendEvent

class TvChannelAdapter(private val dataList: List<TvModel>) :
    RecyclerView.Adapter<TvChannelAdapter.TvChannelAdapterHolder>() {
    companion object {
        /**
         * Starts at -1, which matches no position, so no channel is marked until one is clicked.
         */
        var selectedPos = -1
    }

    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvChannelAdapterHolder {
        context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.tv_menu, parent, false)
        return TvChannelAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TvChannelAdapterHolder, position: Int) {
        holder.title.text = dataList[position].title
        holder.title.setOnClickListener {
            selectedPos = position
            notifyDataSetChanged()
            sendEvent(EventModel(EventModel.TV_CHANNEL_CLICK, position))
        }
        // Only the chosen row changes color with focus, because unchosen rows are painted white at
        // bind and stay that way.
        holder.title.setOnFocusChangeListener { view, hasFocus ->
            when (hasFocus) {
                true -> {
                    if (selectedPos == position) {
                        holder.title.setTextColor(context.resources.getColor(R.color.white))
                    }
                }
                else -> {
                    if (selectedPos == position) {
                        holder.title.setTextColor(context.resources.getColor(R.color.tv_menu_color))
                    }
                }
            }
        }
        // The color left after this block depends on isFocusable, not on whether focus was
        // granted. A focusable title ends white, and a non-focusable one keeps tv_menu_color.
        if (selectedPos == position) {
            holder.title.setTextColor(context.resources.getColor(R.color.tv_menu_color))
            holder.title.requestFocus()
            if (holder.title.isFocusable) {
                holder.title.setTextColor(context.resources.getColor(R.color.white))
            }
        } else {
            // Resets reused holders that showed the chosen channel earlier.
            holder.title.setTextColor(context.resources.getColor(R.color.white))
        }
    }

    class TvChannelAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvMenuTitle)
    }
}

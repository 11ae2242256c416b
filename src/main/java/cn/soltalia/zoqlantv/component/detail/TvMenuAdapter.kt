/*
 * Lists menu entries by title and keeps the chosen entry in a shared selectedPos. A click stores
 * the position, rebinds every row and broadcasts TV_MENU_CLICK. The chosen row takes focus on
 * bind. Its text is white while focused and tv_menu_color otherwise, and other rows are white.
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

class TvMenuAdapter(private val dataList: List<TvMenuModel>) :
    RecyclerView.Adapter<TvMenuAdapter.TvMenuAdapterHolder>() {
    companion object {
        /**
         * Starts at 0, so the first entry counts as chosen and takes focus on its first bind, even
         * before any click.
         */
        var selectedPos = 0
    }

    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvMenuAdapterHolder {
        context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.tv_menu, parent, false)
        return TvMenuAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TvMenuAdapterHolder, position: Int) {
        // Uses the model's getter because the title field is private.
        holder.title.text = dataList[position].getTitle()
        holder.title.setOnClickListener {
            selectedPos = position
            notifyDataSetChanged()
            sendEvent(EventModel(EventModel.TV_MENU_CLICK, position))
        }
        // The color change for focus applies only to the chosen row. Unchosen rows keep the white
        // set at bind.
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
        // Here focus is requested before the color is set, so the lines below decide the final
        // color. A focusable title ends white, and a non-focusable one keeps tv_menu_color.
        if (selectedPos == position) {
            holder.title.requestFocus()
            holder.title.setTextColor(context.resources.getColor(R.color.tv_menu_color))
            if (holder.title.isFocusable) {
                holder.title.setTextColor(context.resources.getColor(R.color.white))
            }
        } else {
            // Reused holders have to be reset here, or a row that was chosen earlier would keep
            // its old color.
            holder.title.setTextColor(context.resources.getColor(R.color.white))
        }
    }

    class TvMenuAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvMenuTitle)
    }
}

/*
 * Shows category labels as text rows and highlights the row whose index matches a shared selected
 * position, also giving that row focus. A click stores the row's index as the selected position
 * and rebinds every row so that only the new choice is highlighted. It then posts an event
 * carrying the index to listeners elsewhere.
 */
package cn.soltalia.zoqlantv.component.classify

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.model.EventModel
import com.drake.channel.sendEvent

class ClassifyAdapter(private val dataList: List<String>) :
    RecyclerView.Adapter<ClassifyAdapter.ClassifyAdapterHolder>() {

    companion object {
        /**
         * This sits in the companion, so it is shared by every instance of this adapter. It starts
         * at 0, so the first label is highlighted and focused until a click changes it.
         */
        var selectedPos: Int = 0
    }

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyAdapterHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.classify_item, parent, false)
        return ClassifyAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ClassifyAdapterHolder, position: Int) {
        holder.title.text = dataList[position]

        holder.title.setOnClickListener {
            selectedPos = position
            // Rebinding every row is what moves the highlight: the row that was selected before
            // now falls into the else branch below and turns white.
            notifyDataSetChanged()
            // 发送点击事件
            sendEvent(EventModel(EventModel.CLASSIFY_ITEM_CLICK, position))
        }
        if (selectedPos == position) {
            holder.title.requestFocus()
            holder.title.setTextColor(context.resources.getColor(R.color.rating_bar))
        } else {
            holder.title.setTextColor(context.resources.getColor(R.color.white))
        }
    }

    class ClassifyAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.classifyTitle)
    }

}

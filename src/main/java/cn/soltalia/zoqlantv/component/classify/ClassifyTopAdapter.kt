/*
 * Shows a row of filter labels and tracks which one is chosen. A click stores the position in the
 * companion fields, rebinds the list so the highlight moves, and broadcasts a
 * CLASSIFY_TOP_ITEM_CLICK event so listeners can react to the new filter. The positions live in a
 * companion object, so they outlast any one adapter and are shared by every list built from it.
 */
package cn.soltalia.zoqlantv.component.classify

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.model.EventModel

import com.drake.channel.sendEvent

class ClassifyTopAdapter(private val dataList: MutableList<String>, private val type: Int) : RecyclerView.Adapter<ClassifyTopAdapter.ClassifyTopAdapterHolder>() {
    /**
     * Shared by every instance of this adapter. Each filter list highlights its own position
     * (areaPos, yearPos or langPos by type); a list of another type uses selectedPos.
     */
    companion object{
        var selectedPos: Int = 0
        var areaPos: Int = 0
        var yearPos: Int = 0
        var langPos: Int = 0
    }

    /**
     * Set when a holder is created and read in onBindViewHolder to resolve colors, which works
     * because binding only happens after creation.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyTopAdapterHolder {
        context = parent.context
        return ClassifyTopAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.classify_top_item, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ClassifyTopAdapterHolder, position: Int) {
        holder.title.text = dataList[position]

        holder.title.setOnClickListener {
            // Written for every type, so a click in an area, year or language list also changes
            // what a list of any other type highlights.
            selectedPos = position
            // The rebind happens on a later layout pass, after this handler has stored the
            // type-specific position below, so the new value is already in place when it is read.
            notifyDataSetChanged()

            when(type) {
                1 -> {
                    areaPos = position
                }
                2 -> {
                    yearPos = position
                }
                3 -> {
                    langPos = position
                }
            }
            sendEvent(EventModel(EventModel.CLASSIFY_TOP_ITEM_CLICK))
        }
        // Picks the field for this list's type. For example, type 2 with yearPos 3 colors and
        // focuses only position 3, and a type outside 1 to 3 falls back to selectedPos.
        if(when(type) { 1 -> areaPos; 2 -> yearPos; 3 -> langPos; else -> selectedPos } == position){
            holder.title.requestFocus()
            holder.title.setTextColor(context.resources.getColor(R.color.rating_bar))
        }else{
            holder.title.setTextColor(context.resources.getColor(R.color.white))
        }
    }
    class ClassifyTopAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.classifyTitle)
    }
}

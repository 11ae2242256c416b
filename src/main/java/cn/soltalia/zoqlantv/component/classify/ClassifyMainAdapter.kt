/*
 * Builds a vertical stack of filter rows, each holding a horizontal list of options. Each row's
 * view type comes from its model's type field. onCreateViewHolder maps type 1 and type 2 to their
 * own holder classes and any other value to a third. onBindViewHolder turns the holder class back
 * into a type of 1, 2 or 3 and passes it, with the row's option strings, to a new
 * ClassifyTopAdapter.
 */
package cn.soltalia.zoqlantv.component.classify

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.R

class ClassifyMainAdapter(private val dataList: MutableList<ClassifyMainModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context

    companion object {
        var recyclerView: RecyclerView? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // All three branches inflate the same layout, and only the holder class differs;
        // onBindViewHolder reads that class later. A model left at its default type of 0 falls
        // into the else branch.
        return when (viewType) {
            1 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.recyclerview_items_classify, parent, false)
                ClassifyCountryHolder(view)
            }

            2 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.recyclerview_items_classify, parent, false)
                ClassifyYearHolder(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.recyclerview_items_classify, parent, false)
                ClassifyLanguageHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ClassifyCountryHolder -> {
                classifyData(holder.recyclerView, position, 1)
            }

            is ClassifyYearHolder -> {
                classifyData(holder.recyclerView, position, 2)
            }

            is ClassifyLanguageHolder -> {
                // A row whose model type is neither 1 nor 2, for example 0 or 5, arrives here and
                // is still passed type 3.
                classifyData(holder.recyclerView, position, 3)
            }
        }
    }

    private fun classifyData(recyclerView: RecyclerView, position: Int, type: Int) {
        //  横向列表类型比较特殊，需要指定为水平方向
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new layout manager and adapter are set on every bind, so a recycled holder never keeps
        // the options of the row it showed before.
        recyclerView.adapter = ClassifyTopAdapter(dataList[position].classifyList, type)
    }


    class ClassifyCountryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerViewItems)
    }

    class ClassifyLanguageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerViewItems)
    }

    class ClassifyYearHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerViewItems)
    }

}

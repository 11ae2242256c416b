/*
 * Shows category names as focusable text items and opens ClassifyActivity with the chosen name
 * when one is clicked. onCreateViewHolder captures the context that the click handler later needs,
 * and onBindViewHolder sets the text, scaling, key handling and click handling on each item.
 */
package cn.soltalia.zoqlantv.component.movie

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.classify.ClassifyActivity
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil

class MovieClassifyAdapter(private val dataList: List<String>, private val dataType: Int) :
    RecyclerView.Adapter<MovieClassifyAdapter.MovieClassifyAdapterHolder>() {
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieClassifyAdapterHolder {
        context = parent.context
        return MovieClassifyAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.movie_classify_item, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MovieClassifyAdapterHolder, position: Int) {
        holder.title.text = dataList[position]
        // The listeners below capture the position passed to this bind, so both the edge check and
        // the bundle title use the index from bind time.
        ScaleUtil.classifyScale(holder.title)
        // Consume right at the first item and left at the last item
        holder.title.setOnKeyListener { _, keyCode, _ ->
            if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position == 0) {
                // With five names, RIGHT is swallowed at index 0 and LEFT at index 4; with a
                // single name both are swallowed, and any other key returns false and passes on
                // normally.
                true
            }else keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == dataList.size-1
        }
        holder.title.setOnClickListener {
            // The started screen gets the constructor's dataType under "type" and the clicked name
            // under "title".
            val bundle = Bundle()
            bundle.putInt("type", dataType)
            bundle.putString("title", dataList[position])
            JumpUtil.jumpActivity(context, ClassifyActivity::class.java, bundle)
        }
    }

    class MovieClassifyAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.classifyTitle)
    }

}

/*
 * Lists watch records as focusable rows inside the home top grid's record block. Each row shows a
 * caption built from the record's nid and percent and a progress bar set to that percent. Clicking
 * a row opens DetailActivity for the record's vod_id. context is taken from the parent in
 * onCreateViewHolder and then used by the click handlers.
 */
package cn.soltalia.zoqlantv.component.home

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil

class HomeTopWatchRecordAdapter(
    private val watchRecord: List<WatchRecordModel>
) :RecyclerView.Adapter<HomeTopWatchRecordAdapter.HomeTopWatchRecordHolder>(){
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopWatchRecordHolder {
        context = parent.context
        return HomeTopWatchRecordHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_watch_record_items, parent, false))
    }

    override fun getItemCount(): Int {
        return watchRecord.size
    }

    override fun onBindViewHolder(holder: HomeTopWatchRecordHolder, position: Int) {
        // For nid 3 and percent 40, the caption reads "3 %40 " followed by the fixed suffix text.
        holder.title.text = watchRecord[position].nid.toString() + " %"+watchRecord[position].percent+ " \u0643\u06C6\u0631\u062F\u0649\u06AD\u0649\u0632"
        holder.progress.progress = watchRecord[position].percent
        holder.watchRel.setOnClickListener {
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, watchRecord[position].vod_id)
        }
        // Applies ScaleUtil.homeWatchScale to the row on every bind.
        ScaleUtil.homeWatchScale(holder.watchRel)
        // Consuming every right-key event, on press and release alike, keeps focus from moving
        // sideways out of a row; other keys fall through to default handling.
        holder.watchRel.setOnKeyListener { v, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        }
    }
    class HomeTopWatchRecordHolder(itemView:View): RecyclerView.ViewHolder(itemView){
        val watchRel: RelativeLayout = itemView.findViewById(R.id.homeWatchRecordRel)
        val title: TextView = itemView.findViewById(R.id.homeWatchRecordText)
        val progress:ProgressBar = itemView.findViewById(R.id.homeWatchRecordProgress)
    }
}

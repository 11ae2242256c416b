/*
 * Binds MovieModel entries into user_record_items tiles, with cover, name, remarks, subtitle and
 * an optional level badge. The key listener consumes only left and right at the ends of rows of
 * six; every other key passes on. The use flag picks the click action. At 0, the default, a click
 * opens DetailActivity with the item's vod_id. Any other value makes a click broadcast a
 * DETAIL_JUMP_NEW_MOVIIE EventModel carrying that vod_id instead of navigating.
 */
package cn.soltalia.zoqlantv.component.home

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil

import com.drake.channel.sendEvent

class MovieVerticalAdapter constructor(
    private var dataList: List<MovieModel>,
    private val use: Int = 0
) :
    RecyclerView.Adapter<MovieVerticalAdapter.MovieVerticalAdapterHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder and used later by binds and clicks, so a holder
     * must be created before any bind.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieVerticalAdapterHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_record_items, parent, false)
        return MovieVerticalAdapterHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: MovieVerticalAdapterHolder, position: Int) {
        dataList[position].vod_pic?.let {
            GlideUtil.showImageUrlCenterCrop(holder.cover, it)
        }
        holder.title.text = dataList[position].vod_name
        holder.titleDefaultHide.text = dataList[position].vod_remarks
        holder.hideTitle.text = dataList[position].vod_name
        holder.hideSubTitle.text = dataList[position].vod_sub
        // A nonzero level shows the badge; the GONE branch hides a badge left on a recycled holder
        // by an earlier item.
        if (dataList[position].vod_level != 0) {
            holder.levelCard.visibility = View.VISIBLE
            ScaleUtil.levelCard(
                holder.levelCard,
                holder.levelTitle,
                dataList[position].vod_level,
                context
            )
        } else {
            holder.levelCard.visibility = View.GONE
        }
        // Items sit in rows of six; consume horizontal keys at the row edges
        holder.itemLinear.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                    && position % 6 == 0)
                    || (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    && (position + 1) % 6 == 0)
        }
        holder.itemLinear.setOnClickListener {
            // The choice is fixed at construction, so all tiles in one adapter act the same way.
            if (use == 0)
                JumpUtil.jumpActivityId(
                    context,
                    DetailActivity::class.java,
                    dataList[position].vod_id
                )
            else
                sendEvent(EventModel(EventModel.DETAIL_JUMP_NEW_MOVIIE, dataList[position].vod_id))
        }
    }

    /**
     * Caches the tile views by id, without the bottom message row.
     */
    class MovieVerticalAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLinear: LinearLayout = itemView.findViewById(R.id.movieItemLinear)
        val cover: ImageView = itemView.findViewById(R.id.userRecordCover)
        val title: TextView = itemView.findViewById(R.id.movieItemTitle)
        val titleDefaultHide: TextView = itemView.findViewById(R.id.movieRemarksDefaultHide)
        val hideTitle: TextView = itemView.findViewById(R.id.userRecordHideTitle)
        val hideSubTitle: TextView = itemView.findViewById(R.id.userRecordHideSubTitle)
        val levelCard: CardView = itemView.findViewById(R.id.homeTopItemLevelCard)
        val levelTitle: TextView = itemView.findViewById(R.id.homeTopItemLevelTitle)
    }
}

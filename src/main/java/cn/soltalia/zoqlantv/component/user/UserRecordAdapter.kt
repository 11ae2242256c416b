/*
 * Shows a user's record list as cover cards in a RecyclerView, with the item at position 5 drawn
 * as a "more" entry instead. getItemViewType picks the type per position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder branches on the holder class to fill a card
 * or wire the more entry. Card clicks open DetailActivity with the movie's vod_id, while the more
 * entry opens WatchCollectionActivity with useType in the bundle under "type". Both holder kinds
 * install key listeners that consume some D-pad moves, and DOWN is consumed whenever useType is 2.
 */
package cn.soltalia.zoqlantv.component.user

import android.content.Context
import android.os.Bundle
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
import cn.soltalia.zoqlantv.component.watch.WatchCollectionActivity
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil

import com.bumptech.glide.Glide

/**
 * dataList.size counts every position, including the one drawn as the more entry, so the record at
 * index 5 is never shown as a card.
 */
class UserRecordAdapter(
    private var dataList: List<MovieModel>,
    private var useType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder and used later for level styling and activity
     * jumps.
     */
    private lateinit var context: Context

    class UserRecordHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemLinear: LinearLayout = view.findViewById(R.id.movieItemLinear)
        val cover: ImageView = view.findViewById(R.id.userRecordCover)
        val title: TextView = view.findViewById(R.id.movieItemTitle)
        val titleDefaultHide: TextView = view.findViewById(R.id.movieRemarksDefaultHide)
        val hideTitle: TextView = view.findViewById(R.id.userRecordHideTitle)
        val hideSubTitle: TextView = view.findViewById(R.id.userRecordHideSubTitle)
        /**
         * This badge is visible only when vod_level is non-zero.
         */
        val levelCard: CardView = view.findViewById(R.id.homeTopItemLevelCard)
        val levelTitle: TextView = view.findViewById(R.id.homeTopItemLevelTitle)
    }

    class UserRecordMoreHolder(view: View) : RecyclerView.ViewHolder(view) {
        val linear: LinearLayout = view.findViewById(R.id.userRecordMoreLinear)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // getItemViewType returns 1 for every position except 5; any other value, which is 2, gets
        // the more layout.
        return if (viewType == 1) {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.user_record_items, parent, false)
            UserRecordHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.user_record_more_items, parent, false)
            UserRecordMoreHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserRecordHolder) {
            // Consumes RIGHT on the first card and DOWN on every card when useType is 2. Other
            // keys return false and move focus normally. The key action is not checked, so press
            // and release are both consumed.
            holder.itemLinear.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position == 0) {
                    return@setOnKeyListener true
                }
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN && useType == 2
            }

            // A null vod_pic clears the recycled cover image.
            dataList[position].vod_pic?.let { GlideUtil.showImageUrlCenterCrop(holder.cover, it) }
                ?: Glide.with(holder.cover).clear(holder.cover)
            holder.title.text = dataList[position].vod_name
            // The hidden-by-default remark and the alternate title and subtitle are filled whether
            // or not they are visible; a null value leaves the text empty.
            holder.titleDefaultHide.text = dataList[position].vod_remarks
            holder.hideTitle.text = dataList[position].vod_name
            holder.hideSubTitle.text = dataList[position].vod_sub
            // A level of 0 hides the badge, and GONE frees its space. Any non-zero value, e.g. 3,
            // is passed with the context to ScaleUtil.levelCard for styling.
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
            holder.itemLinear.setOnClickListener {
                JumpUtil.jumpActivityId(context, DetailActivity::class.java, dataList[position].vod_id)
            }
        } else if (holder is UserRecordMoreHolder) {
            // LEFT is always consumed on the more entry, so focus never leaves it leftward; DOWN
            // is consumed only when useType is 2.
            holder.linear.setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN && useType == 2
            }
            holder.linear.setOnClickListener {
                val bundle = Bundle()
                // WatchCollectionActivity receives this adapter's useType under the key "type".
                bundle.putInt("type", useType)
                JumpUtil.jumpActivity(context, WatchCollectionActivity::class.java, bundle)
            }
        }
    }

    // The sixth position shows the "more" entry
    override fun getItemViewType(position: Int): Int {
        // Only index 5 maps to 2. Lists shorter than six items have no more entry, and positions
        // after 5 still render as ordinary cards.
        return if (position == 5) 2 else 1
    }

}

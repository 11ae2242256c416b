/*
 * Binds a list of MovieModel entries into card views for a RecyclerView. useType chooses which
 * cover field is shown, and the remarks line is hidden when it is empty. Each bound card gets a
 * key listener that consumes selected D-pad moves, and when dataType is not -1 it also turns UP
 * into a top-menu event posted through the channel library's sendEvent. Clicking a card opens
 * DetailActivity with that movie's vod_id, using the context captured in onCreateViewHolder, which
 * RecyclerView runs before any bind.
 */
package cn.soltalia.zoqlantv.component.user

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil

import com.bumptech.glide.Glide
import com.drake.channel.sendEvent

/**
 * When useType is 1, the DOWN key is consumed under the empty-list condition. A dataType of -1
 * disables the top-menu event, and isHome sends DOWN focus to movieTopItem.
 */
class UserRecommendMovieAdapter(
    private val dataList: List<MovieModel>, private val useType: Int = 2, private val dataType: Int = -1,
    private val isHome: Boolean = false
) : RecyclerView.Adapter<UserRecommendMovieAdapter.UserRecommendMovieHolder>() {

    /**
     * Reassigned from the parent on every onCreateViewHolder. Because it is lateinit, reading it
     * before the first holder is created throws.
     */
    private lateinit var context: Context

    class UserRecommendMovieHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemRel: RelativeLayout = view.findViewById(R.id.userRecommendItem)
        val cover: ImageView = view.findViewById(R.id.userRecommendCover)
        val title: TextView = view.findViewById(R.id.userRecommendTitle)
        val remarks: TextView = view.findViewById(R.id.userRecommendRemarks)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserRecommendMovieHolder {
        context = parent.context
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.user_recommend_items, parent, false)
        return UserRecommendMovieHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: UserRecommendMovieHolder, position: Int) {
        when (useType) {
            // Types 1 and 3 use the thumbnail and every other type uses the slide image. A null
            // URL clears the cover, so a recycled holder shows no earlier movie's.
            1, 3 -> dataList[position].vod_pic_thumb?.let {
                GlideUtil.showImageUrlCenterCropNo(
                    holder.cover, it
                )
            } ?: Glide.with(holder.cover).clear(holder.cover)
            else -> dataList[position].vod_pic_slide?.let {
                GlideUtil.showImageUrlCenterCropNo(
                    holder.cover, it
                )
            } ?: Glide.with(holder.cover).clear(holder.cover)
        }
        holder.title.text = dataList[position].vod_name
        // Null and empty remarks are handled alike: both hide the line, and GONE also removes the
        // space it would take.
        if (dataList[position].vod_remarks != null && dataList[position].vod_remarks!!.isNotEmpty()) {
            holder.remarks.text = dataList[position].vod_remarks
            holder.remarks.visibility = View.VISIBLE
        } else {
            holder.remarks.visibility = View.GONE
        }
        if (isHome) {
            // Assigned only when isHome; otherwise nextFocusDownId stays at whatever this holder
            // already has.
            holder.itemRel.nextFocusDownId = R.id.movieTopItem
        }
        // Consume D-pad keys at the list edges; UP posts the top-menu event for this data type
        holder.itemRel.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (dataType != -1) {
                // Only the press (ACTION_DOWN) posts the event, so one tap sends one event. The
                // release falls through to the checks below, which return false for UP.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                    sendEvent(EventModel(topMenuEvent(dataType)))
                    true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position == 0) {
                    true
                } else {
                    // Returning true consumes the key. LEFT is consumed on the last item and on
                    // every third position, e.g. position 5 gives (5 + 1) % 3 == 0. DOWN is
                    // consumed for useType 1 only while both UserFragment history and collection
                    // lists are empty. These checks ignore the key action, so press and release
                    // are treated the same.
                    keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == dataList.size - 1 || keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position != 0 && (position + 1) % 3 == 0 || keyCode == KeyEvent.KEYCODE_DPAD_DOWN && useType == 1 && UserFragment.historyList.size == 0 && UserFragment.collectionList.size == 0
                }
            } else {
                // These are the same rules as the dataType branch, minus the UP event, with RIGHT
                // on position 0 folded into one expression.
                keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position == 0 || keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == dataList.size - 1 || keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position != 0 && (position + 1) % 3 == 0 || keyCode == KeyEvent.KEYCODE_DPAD_DOWN && useType == 1 && UserFragment.historyList.size == 0 && UserFragment.collectionList.size == 0
            }
        }
        holder.itemView.setOnClickListener {
            // Uses the position captured when this holder was bound and passes the movie's vod_id
            // as the id for the detail screen.
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, dataList[position].vod_id)
        }
    }

    companion object {
        /** The top-menu event that UP on a card of this data type sends. */
        fun topMenuEvent(dataType: Int) = when (dataType) {
            // Only 0 to 4 and 29 have their own events; every other value, such as 5, falls to
            // MENU_OZTIL_TOP.
            0 -> EventModel.MENU_HOME_TOP
            1 -> EventModel.MENU_MOVIE_TOP
            2 -> EventModel.MENU_TV_TOP
            3 -> EventModel.MENU_SANAT_TOP
            4 -> EventModel.MENU_CARTON_TOP
            29 -> EventModel.MENU_MV_TOP
            else -> EventModel.MENU_OZTIL_TOP
        }
    }
}

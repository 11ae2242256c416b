/*
 * Shows movie cards with a cover, name, remarks, subtitle and an optional level badge, set up for
 * remote-control navigation. A shared position is updated on each key event a card receives. A
 * later rebind uses it to put focus back on that card, but only when ClassifyActivity.page is not
 * 1. Focus changes call ScaleUtil.movieSelected to restyle the card, and a click opens
 * DetailActivity with the movie's vod_id.
 */
package cn.soltalia.zoqlantv.component.classify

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
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil

class ClassifyMovieAdapter(private var dataList: MutableList<MovieModel>) :
    RecyclerView.Adapter<ClassifyMovieAdapter.ClassifyMovieAdapterHolder>() {

    companion object {
        /**
         * Shared by every instance of this adapter. It starts at 0 and is overwritten by the key
         * listener in onBindViewHolder.
         */
        var selectedItemPos: Int = 0
    }

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyMovieAdapterHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_record_items, parent, false)
        return ClassifyMovieAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ClassifyMovieAdapterHolder, position: Int) {
        // 向下移动焦点时，通过 ID 定位到底部的加载区域
        holder.itemLinear.nextFocusDownId = R.id.classifyBottomLoadLinear
        val coverUrl: String? = dataList[position].vod_pic
        // Glide is not called for a null URL, so a recycled holder keeps whatever cover it showed
        // last.
        if (coverUrl != null) {
            GlideUtil.showImageUrlCenterCrop(holder.cover, coverUrl)
        }
        holder.title.text = dataList[position].vod_name
        holder.titleDefaultHide.text = dataList[position].vod_remarks
        holder.hideTitle.text = dataList[position].vod_name
        holder.hideSubTitle.text = dataList[position].vod_sub
        // A level of 0 hides the badge. Any other value shows it and leaves its styling to
        // ScaleUtil.levelCard.
        if (dataList[position].vod_level != 0) {
            holder.levelCard.visibility = View.VISIBLE
            ScaleUtil.levelCard(holder.levelCard, holder.levelTitle, dataList[position].vod_level, context)
        } else {
            holder.levelCard.visibility = View.GONE
        }

        // The listener runs for every key event, both down and up, of any key, so the stored
        // position follows the card that last received a key. Returning true consumes a left press
        // at positions 4, 9, 14 and so on, where position + 1 is a multiple of 5. Every other key
        // and position returns false, so normal focus handling goes on.
        holder.itemLinear.setOnKeyListener { _, keyCode, _ ->
            selectedItemPos = position
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && (position + 1) % 5 == 0) {
                true
            } else false
        }

        holder.itemLinear.setOnClickListener {
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, dataList[position].vod_id)
        }

        // On page 1 no card is focused here, not even the one at the default position 0. On later
        // pages the card whose position matches the last stored key position asks for focus when
        // it is bound.
        if (position == selectedItemPos && ClassifyActivity.page != 1) {
            holder.itemLinear.requestFocus()
        }

        holder.itemLinear.setOnFocusChangeListener { _, hasFocus ->
            ScaleUtil.movieSelected(holder.bottomMsgLinear, holder.title, holder.hideSubTitle, hasFocus)
        }
    }

    private fun focusViewVisible(holder: ClassifyMovieAdapterHolder) {
        holder.title.visibility = View.GONE
        holder.titleDefaultHide.visibility = View.VISIBLE
        holder.bottomMsgLinear.visibility = View.VISIBLE
    }

    private fun focusViewGone(holder: ClassifyMovieAdapterHolder) {
        holder.title.visibility = View.VISIBLE
        holder.titleDefaultHide.visibility = View.GONE
        holder.bottomMsgLinear.visibility = View.GONE
    }

    class ClassifyMovieAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLinear = itemView.findViewById<LinearLayout>(R.id.movieItemLinear)
        val cover = itemView.findViewById<ImageView>(R.id.userRecordCover)
        val title = itemView.findViewById<TextView>(R.id.movieItemTitle)
        val titleDefaultHide = itemView.findViewById<TextView>(R.id.movieRemarksDefaultHide)
        val hideTitle = itemView.findViewById<TextView>(R.id.userRecordHideTitle)
        val hideSubTitle = itemView.findViewById<TextView>(R.id.userRecordHideSubTitle)
        val levelCard = itemView.findViewById<CardView>(R.id.homeTopItemLevelCard)
        val levelTitle = itemView.findViewById<TextView>(R.id.homeTopItemLevelTitle)
        val bottomMsgLinear = itemView.findViewById<LinearLayout>(R.id.movieItemMarqueeLinear)
    }

}

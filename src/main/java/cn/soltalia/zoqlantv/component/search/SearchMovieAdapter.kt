/*
 * Binds a fixed list of MovieModel entries to RecyclerView cards inflated from user_record_items,
 * filling the cover, titles, remarks and an optional level badge, and opens DetailActivity with
 * the item's vod_id on click. The context is captured when a holder is created and then reused
 * while binding and in click handlers. The list is only read by position and never changed here.
 */
package cn.soltalia.zoqlantv.component.search

import android.content.Context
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

class SearchMovieAdapter(private val dataList: List<MovieModel>) : RecyclerView.Adapter<SearchMovieAdapter.SearchMovieAdapterHolder>() {
    private var selectedPos = 0
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchMovieAdapterHolder {
        // The context is stored in a lateinit field for onBindViewHolder and the click listener,
        // so reading it before any holder is created would throw.
        context = parent.context
        return SearchMovieAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_record_items, parent, false))
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: SearchMovieAdapterHolder, position: Int) {
        // The Glide load is made only when vod_pic is non-null.
        dataList[position].vod_pic?.let { GlideUtil.showImageUrlCenterCrop(holder.cover, it) }
        holder.title.text = dataList[position].vod_name
        holder.titleDefaultHide.text = dataList[position].vod_remarks
        holder.hideTitle.text = dataList[position].vod_name
        holder.hideSubTitle.text = dataList[position].vod_sub

        // A level of 0 means no badge, and GONE removes the card from the layout. Any other value,
        // such as 3, shows the card and lets ScaleUtil.levelCard style it.
        if (dataList[position].vod_level != 0) {
            holder.levelCard.visibility = View.VISIBLE
            ScaleUtil.levelCard(holder.levelCard, holder.levelTitle, dataList[position].vod_level, context)
        } else {
            holder.levelCard.visibility = View.GONE
        }

        // Returning false leaves every key event unconsumed, so default focus movement and click
        // handling still run.
        holder.itemLinear.setOnKeyListener { v, keyCode, event ->
            false
        }
        holder.itemLinear.setOnClickListener {
            // The bound position is captured by the lambda, so the click opens the entry that was
            // at that index when the item was bound.
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, dataList[position].vod_id)
        }
    }

    /**
     * Views are looked up once per inflated item, so rebinding a recycled holder does not repeat
     * findViewById.
     */
    class SearchMovieAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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

/*
 * Shows a fixed list of MovieModel entries as cover-and-title rows inflated from exit_movie_item.
 * Tapping a row opens DetailActivity with that movie's vod_id and then sends an
 * EXIT_DIALOG_MOVIE_CLICK event for any listeners. The list is set once in the constructor and
 * never replaced.
 */
package cn.soltalia.zoqlantv.component.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil

import com.drake.channel.sendEvent

class ExitDialogMovieAdapter (dataList: List<MovieModel>) : RecyclerView.Adapter<ExitDialogMovieAdapter.ExitDialogMovieAdapterHolder> () {

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any holder is bound, so click
     * listeners can use it.
     */
    private lateinit var context : Context
    private var dataList : List<MovieModel>

    init {
        this.dataList = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExitDialogMovieAdapterHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.exit_movie_item,parent,false)
        return ExitDialogMovieAdapterHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    override fun onBindViewHolder(holder: ExitDialogMovieAdapterHolder, position: Int) {
        // When vod_pic is null, no image load is started for the cover.
        dataList[position].vod_pic?.let { GlideUtil.showImageUrlCenterCrop(holder.cover, it) }
        holder.title.text = dataList[position].vod_name

        holder.itemView.setOnClickListener {
            // The listener uses the position passed to this bind call to pick the movie.
            JumpUtil.jumpActivityId(context, DetailActivity::class.java,dataList[position].vod_id)
            EventModel(EventModel.EXIT_DIALOG_MOVIE_CLICK).sendEvent()
        }

    }

    class ExitDialogMovieAdapterHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.exitDialogMovieCover)
        val title: TextView = itemView.findViewById(R.id.exitDialogMovieTitle)
    }

}

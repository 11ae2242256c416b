/*
 * Builds a vertical list of home sections, where each HomeModel in dataList becomes one row whose
 * kind is set by its type field. getItemViewType returns that type. onCreateViewHolder maps types
 * 1 through 6 to a holder class and sends any other value to MovieAdapterMoreHolder.
 * onBindViewHolder checks the holder's class to pick a private helper, and each helper puts a
 * GridLayoutManager and a new nested adapter on the row's TvRecyclerView, giving every row its own
 * grid inside the outer list. The context field is captured during view creation and read by every
 * helper, so holders must be created before any bind, which RecyclerView already ensures.
 */
package cn.soltalia.zoqlantv.component.movie

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.home.HomeModel
import cn.soltalia.zoqlantv.component.home.MovieMoreAdapter
import cn.soltalia.zoqlantv.component.home.MovieVerticalAdapter
import cn.soltalia.zoqlantv.component.user.UserRecommendMovieAdapter
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil
import cn.soltalia.zoqlantv.utils.SpacesItemDecoration

import com.owen.tvrecyclerview.widget.TvRecyclerView

/**
 * dataType plays no part in choosing rows; it is only forwarded to the top-two and classify nested
 * adapters.
 */
class MovieAdapter(private val dataList: MutableList<HomeModel>, private val dataType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned from the parent on every onCreateViewHolder call; reading it before the first
     * creation throws UninitializedPropertyAccessException.
     */
    lateinit var context:Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Types 1-3 share the plain recyclerview_items layout, types 4, 5 and the fallback share
        // the titled layout, and type 6 uses the titled-top layout with two featured slots. For
        // example, a HomeModel with type 0 or 7 takes the else branch and is shown as a more row.
        return when (viewType) {
            1 -> MovieAdapterTopTwoHolder(LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_items, parent, false))
            2 -> MovieAdapterTopHolder(LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_items, parent, false))
            3 -> MovieAdapterClassifyHolder(LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_items, parent, false))
            4 -> MovieAdapterRecommendHolder(LayoutInflater.from(context).inflate(R.layout.tvrecyclerview_title_items, parent, false))
            5 -> MovieAdapterTordaxlarWatchingHolder(LayoutInflater.from(context).inflate(R.layout.tvrecyclerview_title_items, parent, false))
            6 -> MovieAdapterYouLikeHolder(LayoutInflater.from(context).inflate(R.layout.tvrecyclerview_title_top_items, parent, false))
            else -> MovieAdapterMoreHolder(LayoutInflater.from(parent.context).inflate(R.layout.tvrecyclerview_title_items, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * This value decides the holder class in onCreateViewHolder, and that class in turn decides
     * the bind path, so a type outside 1-6 is still accepted.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's runtime class rather than the view type; since every holder
        // class is distinct, the branch order has no effect. The last four branches set a fixed
        // title string before filling the grid.
        if(holder is MovieAdapterTopTwoHolder){
            topTwoData(holder.recyclerView,dataList[position].data)
        }else if(holder is MovieAdapterTopHolder){
            topData(holder,dataList[position].data)
        }else if(holder is MovieAdapterClassifyHolder){
            classifyData(holder,dataList[position].classify)
        }else if(holder is MovieAdapterRecommendHolder){
            holder.title.text = "\u0633\u0649\u0632\u06af\u06d5 \u0643\u06c8\u0686\u06d5\u067e \u062a\u06d5\u06cb\u0633\u0649\u064a\u06d5 \u0642\u0649\u0644\u0649\u062f\u0649\u063a\u0649\u0646\u0649\u0645\u0649\u0632"
            recommendData(holder,dataList[position].data)
        }else if(holder is MovieAdapterTordaxlarWatchingHolder){
            holder.title.text = "\u062a\u0648\u0631\u062f\u0627\u0634\u0644\u0627\u0631 \u0643\u06c6\u0631\u0649\u06cb\u0627\u062a\u0642\u0627\u0646 \u0641\u0649\u0644\u0649\u0645\u0644\u06d5\u0631"
            tordaxlarWatchingData(holder,dataList[position].data)
        }else if(holder is MovieAdapterYouLikeHolder){
            holder.title.text = "\u0633\u0649\u0632 \u064a\u0627\u0642\u062a\u06c7\u0631\u0649\u062f\u0649\u063a\u0627\u0646 \u0641\u0649\u0644\u0649\u0645\u0644\u06d5\u0631"
            // Only this branch passes the whole HomeModel, because the helper reads bannerData as
            // well as data.
            youLikeData(holder, dataList[position])
        }else if(holder is MovieAdapterMoreHolder){
            holder.title.text = "\u064a\u06d0\u06ad\u0649 \u064a\u0648\u0644\u0644\u0627\u0646\u063a\u0627\u0646 \u0641\u0649\u0644\u0649\u0645\u0644\u06d5\u0631"
            newMovieData(holder,dataList[position].data)
        }
    }

    class MovieAdapterTopTwoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: TvRecyclerView = itemView.findViewById(R.id.recyclerViewItems)
    }

    /**
     * Two-column grid; the nested adapter receives this adapter's dataType as a named argument.
     */
    private fun topTwoData(recyclerView: TvRecyclerView, data: List<MovieModel>){
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = UserRecommendMovieAdapter(data, dataType = dataType)
    }

    class MovieAdapterTopHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: TvRecyclerView = itemView.findViewById(R.id.recyclerViewItems)
    }

    /**
     * Six columns of MovieVerticalAdapter items; ScaleUtil.movieItemScale runs only after the
     * layout manager and adapter are in place.
     */
    private fun topData(holder: MovieAdapterTopHolder, data:  List<MovieModel>){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        val adapter = MovieVerticalAdapter(data)
        holder.recyclerView.adapter = adapter
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    class MovieAdapterClassifyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: TvRecyclerView = itemView.findViewById(R.id.recyclerViewItems)
    }

    /**
     * Eight-column grid of category names; MovieClassifyAdapter gets dataType so a click can pass
     * it to the category screen.
     */
    private fun classifyData(holder: MovieAdapterClassifyHolder, data:  List<String>){
        val manager = GridLayoutManager(context, 8)
        holder.recyclerView.layoutManager = manager
        // Holders are recycled and rebound, so the count check keeps one SpacesItemDecoration(10)
        // instead of adding another on every bind; recommendData and tordaxlarWatchingData use the
        // same guard.
        if (holder.recyclerView.itemDecorationCount == 0) holder.recyclerView.addItemDecoration(SpacesItemDecoration(10))
        val adapter = MovieClassifyAdapter(data, dataType)
        holder.recyclerView.adapter = adapter
    }

    class MovieAdapterRecommendHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: TvRecyclerView = itemView.findViewById(R.id.tvRecyclerViewTitleItems)
        val title: TextView = itemView.findViewById(R.id.tvRecyclerViewItemsTitle)
    }

    /**
     * Three-column grid whose nested adapter gets the literal 3 as its second argument, not this
     * adapter's dataType.
     */
    private fun recommendData(holder: MovieAdapterRecommendHolder, data:  List<MovieModel>){
        val manager = GridLayoutManager(context, 3)
        holder.recyclerView.layoutManager = manager
        if (holder.recyclerView.itemDecorationCount == 0) holder.recyclerView.addItemDecoration(SpacesItemDecoration(10))
        val adapter = UserRecommendMovieAdapter(data, 3)
        holder.recyclerView.adapter = adapter
    }

    class MovieAdapterTordaxlarWatchingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: TvRecyclerView = itemView.findViewById(R.id.tvRecyclerViewTitleItems)
        val title: TextView = itemView.findViewById(R.id.tvRecyclerViewItemsTitle)
    }

    /**
     * Same six-column vertical grid and scaling as topData, plus the guarded spacing decoration
     * that topData does not add.
     */
    private fun tordaxlarWatchingData(holder: MovieAdapterTordaxlarWatchingHolder, data:  List<MovieModel>){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        if (holder.recyclerView.itemDecorationCount == 0) holder.recyclerView.addItemDecoration(SpacesItemDecoration(10))
        val adapter = MovieVerticalAdapter(data)
        holder.recyclerView.adapter = adapter
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    class MovieAdapterYouLikeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: TvRecyclerView = itemView.findViewById(R.id.tvRecyclerViewTitleTopItems)
        val title: TextView = itemView.findViewById(R.id.tvRecyclerViewTitleTopTitle)
        val coverOne: ImageView = itemView.findViewById(R.id.tvRecyclerViewTitleTopCoverOne)
        val coverTwo: ImageView = itemView.findViewById(R.id.tvRecyclerViewTitleTopCoverTwo)
        val nameOne: TextView = itemView.findViewById(R.id.tvRecyclerViewTitleTopTitleOne)
        val nameTwo: TextView = itemView.findViewById(R.id.tvRecyclerViewTitleTopTitleTwo)
        val remarksOne: TextView = itemView.findViewById(R.id.tvRecyclerViewTitleTopRemarksOne)
        val remarksTwo: TextView = itemView.findViewById(R.id.tvRecyclerViewTitleTopRemarksTwo)
    }

    /**
     * Requires bannerData to hold at least two entries: indices 0 and 1 fill the two featured
     * slots, and a shorter list throws IndexOutOfBoundsException. A null vod_pic_thumb skips the
     * image load for that cover, while the name and remarks are still set.
     */
    private fun youLikeData(holder: MovieAdapterYouLikeHolder, data: HomeModel){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        data.bannerData[0].vod_pic_thumb?.let { GlideUtil.showImageUrlCenterCrop(holder.coverOne, it) }
        data.bannerData[1].vod_pic_thumb?.let { GlideUtil.showImageUrlCenterCrop(holder.coverTwo, it) }
        holder.nameOne.text = data.bannerData[0].vod_name
        holder.nameTwo.text = data.bannerData[1].vod_name
        holder.remarksOne.text = data.bannerData[0].vod_remarks
        holder.remarksTwo.text = data.bannerData[1].vod_remarks
        // The grid under the featured pair lists data.data, not bannerData.
        val adapter = MovieVerticalAdapter(data.data)
        holder.recyclerView.adapter = adapter
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    class MovieAdapterMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: TvRecyclerView = itemView.findViewById(R.id.tvRecyclerViewTitleItems)
        val title: TextView = itemView.findViewById(R.id.tvRecyclerViewItemsTitle)
    }

    /**
     * Holds only the adapter from the latest newMovieData call; each bind of a more row replaces
     * it.
     */
    private lateinit var movieMoreAdapter:  MovieMoreAdapter
    private fun newMovieData(holder: MovieAdapterMoreHolder, data:  List<MovieModel>){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        movieMoreAdapter = MovieMoreAdapter(data)
        holder.recyclerView.adapter = movieMoreAdapter
        // With no item animator, changes to this grid are applied without RecyclerView's default
        // item animations.
        holder.recyclerView.itemAnimator = null
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    class MovieAdapterBottomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val upToTop: LinearLayout = itemView.findViewById(R.id.homeBottomTopLinear)
        val search: LinearLayout = itemView.findViewById(R.id.homeBottomSearchLinear)
    }

}

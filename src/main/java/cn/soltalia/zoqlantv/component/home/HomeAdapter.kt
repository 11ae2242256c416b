/*
 * Builds a TV home screen as a vertical list of rows, and each row's HomeModel type number picks
 * what kind of row it is. getItemViewType passes that number to onCreateViewHolder, which inflates
 * one of six layouts and wraps it in the holder class for that row kind. onBindViewHolder then
 * checks the holder's class and fills the header text and the nested grid through a matching
 * private helper. Most rows give a nested TvRecyclerView its own GridLayoutManager and child
 * adapter, and three row kinds also show two large banner entries. The top row and the bottom row
 * send the same MENU_HOME_TOP event, so both lead to one handler.
 */
package cn.soltalia.zoqlantv.component.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.component.search.SearchActivity
import cn.soltalia.zoqlantv.component.tv.TvAdapter
import cn.soltalia.zoqlantv.component.tv.TvModel
import cn.soltalia.zoqlantv.component.tv.TvPlayActivity
import cn.soltalia.zoqlantv.component.user.UserRecommendMovieAdapter
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil

import com.drake.channel.sendEvent
import com.owen.tvrecyclerview.widget.TvRecyclerView

/**
 * The order of dataList is the order of rows on screen, and each entry's type field picks the row
 * kind. The adapter only reads the list and never changes it.
 */
class HomeAdapter(private val dataList: List<HomeModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent's context in every onCreateViewHolder call. All helpers and click
     * handlers use it to build layout managers and start activities, so reading it before the
     * first holder is created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Types 3, 4, 5, 7 and 10 share the title_items layout, and types 6, 8 and 9 share the
        // title_top_items layout. onBindViewHolder tells these rows apart by holder class, not by
        // layout.
        return when (viewType) {
            1 ->
                HomeAdapterTopTwoHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.recyclerview_items,
                        parent, false
                    )
                )
            2 ->
                HomeAdapterTopHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.tvrecyclerview_items,
                        parent, false
                    )
                )
            3 -> HomeAdapterTvHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.tvrecyclerview_title_items, parent, false)
            )
            4 -> HomeAdapterRecommendHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.tvrecyclerview_title_items, parent, false)
            )
            5 -> HomeAdapterTordaxlarWatchingHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.tvrecyclerview_title_items, parent, false)
            )
            6 -> HomeAdapterBalilarHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.tvrecyclerview_title_top_items, parent, false)
            )
            7 -> HomeAdapterUniversalHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.tvrecyclerview_title_items, parent, false)
            )
            8 -> HomeAdapterYouLikeHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.tvrecyclerview_title_top_items, parent, false)
            )
            9 -> HomeAdapterEveryDayUpdateHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.tvrecyclerview_title_top_items, parent, false)
            )
            10 -> HomeAdapterNewMvHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.tvrecyclerview_title_items, parent, false)
            )
            // Type 11 and every unlisted type both get HomeAdapterHolder, but with different
            // layouts: home_bottom_view here and home_more in the else branch.
            11 -> HomeAdapterHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.home_bottom_view,
                    parent, false
                )
            )
            else -> HomeAdapterHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.home_more,
                    parent, false
                )

            )
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The row's type number goes straight through as the view type, so RecyclerView reuses a
     * holder only for rows with the same number. For example, a recycled type-6 holder is never
     * rebound to a type-8 row, even though both use the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    /**
     * Every holder class extends RecyclerView.ViewHolder directly and none extends another, so at
     * most one branch matches and the order of the checks does not matter. Each branch runs again
     * on every rebind and replaces the nested layout manager, adapter and listeners set the
     * previous time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeAdapterTopTwoHolder) {
            topTwoData(holder.recyclerView, dataList[position].data)
        } else if (holder is HomeAdapterTopHolder) {
            topHolderData(holder.recyclerView, dataList[position])
        } else if (holder is HomeAdapterTvHolder) {
            // Section headers are fixed strings set at bind time; no HomeModel field supplies
            // them.
            holder.title.text = "تېلىۋىزىيە قاناللار"
            tvData(holder, dataList[position].tv)
        } else if (holder is HomeAdapterRecommendHolder) {
            holder.title.text = "سىزگە كۈچەپ تەۋسىيە قىلىدىغىنىمىز"
            recommendData(holder, dataList[position].data)
        } else if(holder is HomeAdapterTordaxlarWatchingHolder){
            holder.title.text = "تورداشلار كۆرىۋاتقان فىلىملەر"
            tordaxlarWatchingData(holder, dataList[position].data)
        }else if(holder is HomeAdapterBalilarHolder){
            holder.title.text = "بالىلار ئامراق كارتونلار"
            balilarData(holder, dataList[position])
        }else if(holder is HomeAdapterUniversalHolder){
            holder.title.text = "ئۈنىۋېرسال فىلىملەر"
            universalData(holder, dataList[position].data)
        }else if(holder is HomeAdapterYouLikeHolder){
            holder.title.text = "سىز ياقتۇرىدىغان كىنۇ-فىلىملەر"
            youLikeData(holder, dataList[position])
        }else if(holder is HomeAdapterEveryDayUpdateHolder){
            holder.title.text = "كۈندە يېڭىلىنىدىغان تىياتېرلار"
            everyDayUpdateData(holder, dataList[position])
        }else if(holder is HomeAdapterNewMvHolder){
            holder.title.text = "يېڭى يوللانغان ناخشىلار"
            newMvData(holder, dataList[position].data)
        }else if (holder is HomeAdapterHolder) {
            holder.upToTop.setOnClickListener {
                // This is the same event the top row sends when focus leaves it upward.
                sendEvent(EventModel(EventModel.MENU_HOME_TOP))
            }
            holder.search.setOnClickListener {
                JumpUtil.jumpActivity(context, SearchActivity::class.java)
            }
        }
    }

    /**
     * The first row is a two-column grid filled only from the row's data list; other HomeModel
     * fields such as watchRecord are not used here.
     */
    private fun topTwoData(recyclerView: TvRecyclerView, data: List<MovieModel>) {
        recyclerView.layoutManager = GridLayoutManager(context, 2)

        recyclerView.adapter = UserRecommendMovieAdapter(data, 0, 0,true)

        // Moving focus up past the top border scrolls the home page back to the menu
        recyclerView.setOnInBorderKeyEventListener { direction, view ->
            Log.d("TAG", "topTwoData: $view")
            // Only FOCUS_UP returns true. Every other direction returns false and is left to
            // TvRecyclerView's normal border handling.
            var state = false
            if (direction == View.FOCUS_UP) {
                sendEvent(EventModel(EventModel.MENU_HOME_TOP))
                state = true
            }
            return@setOnInBorderKeyEventListener state
        }
    }


    /**
     * A four-column grid. Unlike topTwoData, its adapter gets both the watchRecord and data lists,
     * and the grid is passed to ScaleUtil.movieItemScale.
     */
    private fun topHolderData(recyclerView: TvRecyclerView, data: HomeModel) {
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = HomeTopAdapter(data.watchRecord,data.data)
        ScaleUtil.movieItemScale(recyclerView, context)
    }

    //    电视频道列表
    private fun tvData(holder: HomeAdapterTvHolder, data: List<TvModel>) {
        // Four channels per grid line. The click handler below indexes this same data list by
        // adapter position, so the list given to TvAdapter must be the one shown.
        val manager = GridLayoutManager(context, 4)
        holder.recyclerView.layoutManager = manager
        val adapter = TvAdapter(data)
        holder.recyclerView.adapter = adapter
        // The two selection callbacks toggle the same pair of views in opposite directions.
        // onItemPreSelected shows the plain tvItemTitle and hides the marquee layout, and
        // onItemSelected does the reverse.
        holder.recyclerView.setOnItemListener(object : TvRecyclerView.OnItemListener {
            override fun onItemPreSelected(
                parent: TvRecyclerView?,
                itemView: View?,
                position: Int
            ) {
                // itemView!! throws if the library passes a null view. Both ids must exist in the
                // item layout that TvAdapter inflates.
                val linear = itemView!!.findViewById<LinearLayout>(R.id.tvItemMarqueeLinear)
                val title = itemView.findViewById<TextView>(R.id.tvItemTitle)
                title.visibility = View.VISIBLE
                linear.visibility = View.GONE
            }

            override fun onItemSelected(parent: TvRecyclerView?, itemView: View?, position: Int) {
                val linear = itemView!!.findViewById<LinearLayout>(R.id.tvItemMarqueeLinear)
                val title = itemView.findViewById<TextView>(R.id.tvItemTitle)
                title.visibility = View.GONE
                linear.visibility = View.VISIBLE
            }

            override fun onItemClick(parent: TvRecyclerView?, itemView: View?, position: Int) {
                val bundle = Bundle()
                // Sends the channel's url under the key "url", which must match the key
                // TvPlayActivity reads. A position outside data would throw
                // IndexOutOfBoundsException.
                bundle.putString("url", data[position].url)
                JumpUtil.jumpActivity(
                    context, TvPlayActivity::class.java, bundle
                )
            }

        })
    }

    /**
     * Three columns on a plain RecyclerView, since the holder types its list as RecyclerView.
     * Unlike the other grids, there is no TvRecyclerView listener and no ScaleUtil.movieItemScale
     * call.
     */
    private fun recommendData(holder: HomeAdapterRecommendHolder, data: List<MovieModel>) {
        val manager = GridLayoutManager(context, 3)
        holder.recyclerView.layoutManager = manager
        val adapter = UserRecommendMovieAdapter(data, 3)
        holder.recyclerView.adapter = adapter
    }

    /**
     * A six-column grid of MovieVerticalAdapter items. universalData and newMvData build exactly
     * the same grid; only the holder type and header text differ.
     */
    private fun tordaxlarWatchingData(holder: HomeAdapterTordaxlarWatchingHolder, data: List<MovieModel>){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        val adapter = MovieVerticalAdapter(data)
        holder.recyclerView.adapter = adapter
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    /**
     * Requires bannerData to hold at least two entries. Indices 0 and 1 are read with no size
     * check, so a shorter list throws IndexOutOfBoundsException during binding. youLikeData and
     * everyDayUpdateData repeat these steps line for line.
     */
    private fun balilarData(holder: HomeAdapterBalilarHolder, data: HomeModel){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        // A null vod_pic_thumb skips the image load for that cover, while the name and remarks
        // below are still set.
        data.bannerData[0].vod_pic_thumb?.let { GlideUtil.showImageUrlCenterCrop(holder.coverOne, it) }
        data.bannerData[1].vod_pic_thumb?.let { GlideUtil.showImageUrlCenterCrop(holder.coverTwo, it) }
        holder.nameOne.text = data.bannerData[0].vod_name
        holder.nameTwo.text = data.bannerData[1].vod_name
        holder.remarksOne.text = data.bannerData[0].vod_remarks
        holder.remarksTwo.text = data.bannerData[1].vod_remarks
        // The click lambdas capture data and read bannerData when clicked, not when bound, so they
        // open DetailActivity with whatever vod_id the bound HomeModel holds at that moment.
        holder.relOne.setOnClickListener {
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, data.bannerData[0].vod_id)
        }
        holder.relTwo.setOnClickListener {
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, data.bannerData[1].vod_id)
        }
        // The grid under the two banners is filled from data.data, a list separate from
        // bannerData.
        val adapter = MovieVerticalAdapter(data.data)
        holder.recyclerView.adapter = adapter
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    private fun universalData(holder: HomeAdapterUniversalHolder, data: List<MovieModel>){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        val adapter = MovieVerticalAdapter(data)
        holder.recyclerView.adapter = adapter
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    /**
     * Same steps as balilarData but for this row's holder, with the same minimum of two bannerData
     * entries.
     */
    private fun youLikeData(holder: HomeAdapterYouLikeHolder, data: HomeModel){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        data.bannerData[0].vod_pic_thumb?.let { GlideUtil.showImageUrlCenterCrop(holder.coverOne, it) }
        data.bannerData[1].vod_pic_thumb?.let { GlideUtil.showImageUrlCenterCrop(holder.coverTwo, it) }
        holder.nameOne.text = data.bannerData[0].vod_name
        holder.nameTwo.text = data.bannerData[1].vod_name
        holder.remarksOne.text = data.bannerData[0].vod_remarks
        holder.remarksTwo.text = data.bannerData[1].vod_remarks
        holder.relOne.setOnClickListener {
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, data.bannerData[0].vod_id)
        }
        holder.relTwo.setOnClickListener {
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, data.bannerData[1].vod_id)
        }
        val adapter = MovieVerticalAdapter(data.data)
        holder.recyclerView.adapter = adapter
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    /**
     * Same steps as balilarData but for this row's holder, with the same minimum of two bannerData
     * entries.
     */
    private fun everyDayUpdateData(holder: HomeAdapterEveryDayUpdateHolder, data: HomeModel){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        data.bannerData[0].vod_pic_thumb?.let { GlideUtil.showImageUrlCenterCrop(holder.coverOne, it) }
        data.bannerData[1].vod_pic_thumb?.let { GlideUtil.showImageUrlCenterCrop(holder.coverTwo, it) }
        holder.nameOne.text = data.bannerData[0].vod_name
        holder.nameTwo.text = data.bannerData[1].vod_name
        holder.remarksOne.text = data.bannerData[0].vod_remarks
        holder.remarksTwo.text = data.bannerData[1].vod_remarks
        holder.relOne.setOnClickListener {
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, data.bannerData[0].vod_id)
        }
        holder.relTwo.setOnClickListener {
            JumpUtil.jumpActivityId(context, DetailActivity::class.java, data.bannerData[1].vod_id)
        }
        val adapter = MovieVerticalAdapter(data.data)
        holder.recyclerView.adapter = adapter
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    /**
     * A six-column grid built like tordaxlarWatchingData; on screen, only the header string set in
     * onBindViewHolder tells them apart.
     */
    private fun newMvData(holder: HomeAdapterNewMvHolder, data: List<MovieModel>){
        val manager = GridLayoutManager(context, 6)
        holder.recyclerView.layoutManager = manager
        val adapter = MovieVerticalAdapter(data)
        holder.recyclerView.adapter = adapter
        ScaleUtil.movieItemScale(holder.recyclerView, context)
    }

    /**
     * Reads the header and grid ids from tvrecyclerview_title_items. The universal, tordaxlar,
     * recommend and TV holders look up these same two ids.
     */
    class HomeAdapterNewMvHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.tvRecyclerViewItemsTitle)
        val recyclerView: TvRecyclerView = item.findViewById(R.id.tvRecyclerViewTitleItems)
    }

    /**
     * Reads the ten views of tvrecyclerview_title_top_items, with two covers, names and remarks
     * plus their clickable containers. HomeAdapterYouLikeHolder and HomeAdapterBalilarHolder have
     * the same fields, and their distinct classes are what let onBindViewHolder send each row to
     * its own helper.
     */
    class HomeAdapterEveryDayUpdateHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopTitle)
        val recyclerView: TvRecyclerView = item.findViewById(R.id.tvRecyclerViewTitleTopItems)
        val relOne : RelativeLayout = item.findViewById(R.id.tvRecyclerViewTitleItemsOneRel)
        val relTwo : RelativeLayout = item.findViewById(R.id.tvRecyclerViewTitleItemsTwoRel)
        val coverOne : ImageView = item.findViewById(R.id.tvRecyclerViewTitleTopCoverOne)
        val coverTwo : ImageView = item.findViewById(R.id.tvRecyclerViewTitleTopCoverTwo)
        val nameOne: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopTitleOne)
        val nameTwo: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopTitleTwo)
        val remarksOne: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopRemarksOne)
        val remarksTwo: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopRemarksTwo)
    }

    class HomeAdapterYouLikeHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopTitle)
        val recyclerView: TvRecyclerView = item.findViewById(R.id.tvRecyclerViewTitleTopItems)
        val relOne : RelativeLayout = item.findViewById(R.id.tvRecyclerViewTitleItemsOneRel)
        val relTwo : RelativeLayout = item.findViewById(R.id.tvRecyclerViewTitleItemsTwoRel)
        val coverOne : ImageView = item.findViewById(R.id.tvRecyclerViewTitleTopCoverOne)
        val coverTwo : ImageView = item.findViewById(R.id.tvRecyclerViewTitleTopCoverTwo)
        val nameOne: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopTitleOne)
        val nameTwo: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopTitleTwo)
        val remarksOne: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopRemarksOne)
        val remarksTwo: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopRemarksTwo)
    }


    class HomeAdapterBalilarHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopTitle)
        val recyclerView: TvRecyclerView = item.findViewById(R.id.tvRecyclerViewTitleTopItems)
        val relOne : RelativeLayout = item.findViewById(R.id.tvRecyclerViewTitleItemsOneRel)
        val relTwo : RelativeLayout = item.findViewById(R.id.tvRecyclerViewTitleItemsTwoRel)
        val coverOne : ImageView = item.findViewById(R.id.tvRecyclerViewTitleTopCoverOne)
        val coverTwo : ImageView = item.findViewById(R.id.tvRecyclerViewTitleTopCoverTwo)
        val nameOne: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopTitleOne)
        val nameTwo: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopTitleTwo)
        val remarksOne: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopRemarksOne)
        val remarksTwo: TextView = item.findViewById(R.id.tvRecyclerViewTitleTopRemarksTwo)
    }


    class HomeAdapterUniversalHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.tvRecyclerViewItemsTitle)
        val recyclerView: TvRecyclerView = item.findViewById(R.id.tvRecyclerViewTitleItems)
    }

    class HomeAdapterTordaxlarWatchingHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.tvRecyclerViewItemsTitle)
        val recyclerView: TvRecyclerView = item.findViewById(R.id.tvRecyclerViewTitleItems)
    }

    /**
     * Typed as plain RecyclerView even though the other holders read the same id as
     * TvRecyclerView. recommendData only needs the base type.
     */
    class HomeAdapterRecommendHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.tvRecyclerViewItemsTitle)
        val recyclerView: RecyclerView = item.findViewById(R.id.tvRecyclerViewTitleItems)
    }

    class HomeAdapterTvHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.tvRecyclerViewItemsTitle)
        val recyclerView: TvRecyclerView = item.findViewById(R.id.tvRecyclerViewTitleItems)
    }

    /**
     * Reads recyclerViewItems from recyclerview_items, while HomeAdapterTopHolder reads
     * tvRecyclerViewItems from its own layout.
     */
    class HomeAdapterTopTwoHolder(item: View) : RecyclerView.ViewHolder(item) {
        val recyclerView: TvRecyclerView = item.findViewById(R.id.recyclerViewItems)
    }

    class HomeAdapterTopHolder(item: View) : RecyclerView.ViewHolder(item) {
        val recyclerView: TvRecyclerView = item.findViewById(R.id.tvRecyclerViewItems)
    }

    /**
     * findViewById runs in the constructor and the results go into non-null properties. Both ids
     * must therefore exist in every layout this holder is inflated with, home_bottom_view and
     * home_more alike, or creating the holder fails.
     */
    class HomeAdapterHolder(item: View) : RecyclerView.ViewHolder(item) {
        val search: LinearLayout = item.findViewById(R.id.homeBottomSearchLinear)
        val upToTop: LinearLayout = item.findViewById(R.id.homeBottomTopLinear)
    }
}

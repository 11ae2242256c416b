/*
 * Feeds the home screen's top grid: position 0 is one watch-record block that nests
 * HomeTopWatchRecordAdapter, and every later position shows the movie at dataList[position - 1].
 * The record block shows its list, a no-records message or a login button, depending on
 * PreferenceUtil.loginStatus. Movie cells load a cover, texts and an optional level badge, and
 * open DetailActivity on click. They steer D-pad focus through selectedPos: a key handler picks
 * the target position, notifyItemChanged rebinds that slot, and its bind requests focus. context
 * is captured in onCreateViewHolder, before any bind uses it.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.component.login.LoginActivity
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil

import com.owen.tvrecyclerview.widget.TvRecyclerView

class HomeTopAdapter(private val watchRecord: List<WatchRecordModel>, private val dataList: List<MovieModel>) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Returning the position gives every slot its own view type, so onCreateViewHolder can pick
     * the record layout for position 0 alone, and a holder is only rebound to the position it was
     * made for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    private lateinit var context: Context
    /**
     * Adapter position that should take focus; the movie-cell bind for that position calls
     * requestFocus. It starts at 0, the record block, so no movie cell grabs focus on the first
     * binds.
     */
    private var selectedPos = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        context = parent.context
        return if (viewType == 0){
            HomeTopAdapterRecordHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_watch_record_item, parent, false))
        }else {
            HomeTopAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_top_item, parent, false))
        }
    }

    /**
     * One extra slot holds the record block at position 0; with an empty dataList only that block
     * is shown.
     */
    override fun getItemCount() = dataList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is HomeTopAdapterRecordHolder){

            // A new layout manager and nested adapter are attached each time slot 0 is bound.
            val linearLayoutManager = LinearLayoutManager(context)
            holder.recyclerView.layoutManager = linearLayoutManager
            val homeTopWatchRecordAdapter = HomeTopWatchRecordAdapter(watchRecord)
            holder.recyclerView.adapter = homeTopWatchRecordAdapter
            // Logged in: hide the login button, then show the list, or the no-records message when
            // watchRecord is empty.
            if (PreferenceUtil.loginStatus){
                holder.loginBtn.visibility = View.GONE
                holder.noMsg.visibility = View.GONE
                if (watchRecord.isNotEmpty()){
                    holder.recyclerView.visibility = View.VISIBLE
                }else{
                    holder.noMsg.visibility = View.VISIBLE

                }
            }
            //登录
            else{
                holder.recyclerView.visibility = View.GONE
                holder.noMsg.visibility = View.GONE
                holder.loginBtn.visibility = View.VISIBLE
                holder.loginBtn.setOnClickListener {
                    JumpUtil.jumpActivity(context, LoginActivity::class.java)
                }
            }

        }else if (holder is HomeTopAdapterHolder){
            // Movie slots are offset by the record block, so position 1 shows dataList[0].
            val vodPicThumb = dataList[position-1].vod_pic_thumb
            // A null thumbnail skips loading and leaves the cover image unchanged.
            if (vodPicThumb != null){
                GlideUtil.showImageUrlCenterCrop(holder.cover,vodPicThumb)
            }
            holder.title.text = dataList[position-1].vod_name
            holder.titleDefaultHide.text = dataList[position-1].vod_remarks
            holder.hideTitle.text = dataList[position-1].vod_name
            holder.hideSubTitle.text = dataList[position-1].vod_sub
            // A level of 0 means no badge; any other value shows the card, styled by
            // ScaleUtil.levelCard.
            if (dataList[position-1].vod_level != 0){
                holder.levelCard.visibility = View.VISIBLE
                ScaleUtil.levelCard(holder.levelCard,holder.levelTitle,dataList[position-1].vod_level,context)
            }else{
                holder.levelCard.visibility = View.GONE
            }

            holder.movieItem.setOnKeyListener { v, keyCode, event ->
                selectedPos = position
                // Any key on a cell records that cell as selectedPos. D-pad down on positions 1 to
                // 3 instead targets the cell four places on: 1 goes to 5, 3 to 7, and 2 to 2*3 =
                // 6. notifyItemChanged rebinds that slot, its bind requests focus, and returning
                // true stops the default focus search.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN&& event.action == KeyEvent.ACTION_DOWN){
                    if (position<4){
                        selectedPos = when(position){
                            1 ->5
                            3 ->7
                            else -> position*3
                        }

                        notifyItemChanged(selectedPos)
                        return@setOnKeyListener true
                    }

                }
                // Otherwise the event is consumed only for right on positions divisible by 4, for
                // left on position 3, and for left on the last movie (position == dataList.size);
                // returning false lets default D-pad handling run.
                keyCode==KeyEvent.KEYCODE_DPAD_RIGHT && position%4 == 0 || keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position==3 || keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position==dataList.size
            }
            holder.movieItem.setOnClickListener {
                JumpUtil.jumpActivityId(context,DetailActivity::class.java,dataList[position-1].vod_id)
            }
            // Finishes the focus move started in the key listener once the target slot has been
            // rebound.
            if (selectedPos == position){
                holder.movieItem.requestFocus()
            }
        }
    }
    class HomeTopAdapterRecordHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val recyclerView: TvRecyclerView = itemView.findViewById(R.id.homeWatchRecordRecyclerView)
        val loginBtn: TextView = itemView.findViewById(R.id.homeWatchRecordLogin)
        val noMsg: TextView = itemView.findViewById(R.id.homeWatchRecordNoMsg)
    }
    class HomeTopAdapterHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val movieItem: LinearLayout = itemView.findViewById(R.id.movieTopItem)
        val cover: ImageView = itemView.findViewById(R.id.homeTopCover)
        val title: TextView = itemView.findViewById(R.id.movieItemTitle)
        val titleDefaultHide: TextView = itemView.findViewById(R.id.movieRemarksDefaultHide)
        val hideTitle:TextView = itemView.findViewById(R.id.homeTopHideTitle)
        val hideSubTitle:TextView = itemView.findViewById(R.id.homeTopHideSubTitle)
        val levelCard: CardView = itemView.findViewById(R.id.homeTopItemLevelCard)
        val levelTitle: TextView = itemView.findViewById(R.id.homeTopItemLevelTitle)
    }
}

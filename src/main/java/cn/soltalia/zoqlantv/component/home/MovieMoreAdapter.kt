/*
 * Binds a list of MovieModel entries into tiles inflated from user_record_items, filling cover,
 * name, remarks and subtitle, and showing a level badge when vod_level is nonzero. D-pad handling
 * stores the item that last got a key in the shared companion field selectedItemPos. On up and
 * down key releases it re-binds items, and it consumes keys at the edges of rows of six. One
 * coroutine subscription on the broadcast channel waits for update events whose position matches
 * the first item's type_id, then re-binds the remembered item 200 ms later. Clicking a tile opens
 * DetailActivity with its vod_id.
 */
package cn.soltalia.zoqlantv.component.home

import android.content.Context
import android.os.Handler
import android.util.Log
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

import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class MovieMoreAdapter constructor(private var dataList: List<MovieModel>) :
    RecyclerView.Adapter<MovieMoreAdapter.MovieMoreAdapterHolder>() {
    companion object {
        /**
         * Lives in the companion, so every instance shares it; it stays -1 until a key event on
         * some tile sets it. The key listener writes it, and the delayed update refresh reads it.
         */
        var selectedItemPos = -1
    }

    /**
     * Set from the parent in each onCreateViewHolder; binding and click handlers read it, so no
     * bind may happen before a holder has been created.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieMoreAdapterHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_record_items, parent, false)
        return MovieMoreAdapterHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    /** The subscription started by the first bind, or null while there is none. */
    private var updateJob: Job? = null

    /**
     * Resetting to null lets the next bind, after the adapter is attached again, start a fresh
     * subscription.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        updateJob?.cancel()
        updateJob = null
    }

    override fun onBindViewHolder(holder: MovieMoreAdapterHolder, position: Int) {
        dataList[position].vod_pic?.let {
            GlideUtil.showImageUrlCenterCrop(holder.cover, it)
        }
        holder.title.text = dataList[position].vod_name
        holder.titleDefaultHide.text = dataList[position].vod_remarks
        holder.hideTitle.text = dataList[position].vod_name
        holder.hideSubTitle.text = dataList[position].vod_sub
        // Zero means no badge; any other value shows the card styled by ScaleUtil. The GONE branch
        // matters for recycled holders, which may still show a badge from an earlier item.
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
        // Items sit in rows of six; remember the focused item and consume keys at the grid edges
        holder.itemLinear.setOnKeyListener { view, keyCode, event ->
            Log.d("TAG", "onBindViewHolder: $keyCode, $position,${event.action},${view.hasFocus()}")
            // Every key event on this tile, down or up, marks it as remembered before the checks
            // below run.
            selectedItemPos = position
            if (event.action == KeyEvent.ACTION_UP) {
                // Up is handled only when a row above exists (position ≥ 6). Past 100 the tile
                // being left gets its plain look back, and the remembered index moves up one row,
                // e.g. 107 becomes 101. At 100 or below the tile itself is remembered.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && position - 6 >= 0) {
                    if (position > 100) {
                        focusViewGone(holder)
                        selectedItemPos = position - 6
                    } else {
                        selectedItemPos = position
                    }
                    // notifyItemChanged runs onBindViewHolder again for that index, which
                    // re-attaches both listeners.
                    notifyItemChanged(selectedItemPos)
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    selectedItemPos = position
                    notifyItemChanged(position)
                }
            }
            // Returning true consumes the key. Right is consumed at 0, 6, 12…, left at 5, 11, 17…,
            // and down whenever position ≥ size − 6; with 20 items, down is consumed from 14
            // onward.
            return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                    && position % 6 == 0)
                    || (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    && (position + 1) % 6 == 0) ||
                    (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && dataList.size - 6 <= position)
        }
        // Refresh the remembered item when this list's category asks for an update. One
        // subscription serves the whole adapter; it is closed when the adapter leaves its list.
        if (updateJob == null) updateJob = ChannelScope().launch {
            // The subscription sees every broadcast event; events that are not EventModel, or
            // carry another message, are ignored.
            broadcastChannel.openSubscription().consumeEach { bus ->
                val model = bus.event
                if (model is EventModel) {
                    when (model.eventMsg) {
                        EventModel.UPDATE_MORE_MOVIIE -> {
                            // Compares against the first item's type_id, so the list must be
                            // non-empty when an update arrives. The refresh targets whatever
                            // selectedItemPos holds when the 200 ms delay ends.
                            if (dataList[0].type_id == model.position) {
                                Handler().postDelayed({
                                    notifyItemChanged(selectedItemPos)
                                }, 200)
                            }
                        }
                    }
                }
            }
        }
        // Uses the position captured at this bind to pick the vod_id.
        holder.itemLinear.setOnClickListener {
            JumpUtil.jumpActivityId(
                context,
                DetailActivity::class.java,
                dataList[position].vod_id
            )
        }
    }

    private fun focusViewVisible(holder: MovieMoreAdapterHolder) {
        holder.title.visibility = View.GONE
        holder.titleDefaultHide.visibility = View.VISIBLE
        holder.bottomMsgLinear.visibility = View.VISIBLE
    }

    /**
     * Shows the plain title and hides the remarks and the bottom message row; the DPAD_UP branch
     * applies this to the tile being left.
     */
    private fun focusViewGone(holder: MovieMoreAdapterHolder) {
        holder.title.visibility = View.VISIBLE
        holder.titleDefaultHide.visibility = View.GONE
        holder.bottomMsgLinear.visibility = View.GONE
    }

    /**
     * Looks up each view once by its id in user_record_items, so binds reuse them.
     */
    class MovieMoreAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLinear: LinearLayout = itemView.findViewById(R.id.movieItemLinear)
        val cover: ImageView = itemView.findViewById(R.id.userRecordCover)
        val title: TextView = itemView.findViewById(R.id.movieItemTitle)
        val titleDefaultHide: TextView = itemView.findViewById(R.id.movieRemarksDefaultHide)
        val hideTitle: TextView = itemView.findViewById(R.id.userRecordHideTitle)
        val hideSubTitle: TextView = itemView.findViewById(R.id.userRecordHideSubTitle)
        val levelCard: CardView = itemView.findViewById(R.id.homeTopItemLevelCard)
        val levelTitle: TextView = itemView.findViewById(R.id.homeTopItemLevelTitle)
        val bottomMsgLinear: LinearLayout = itemView.findViewById(R.id.movieItemMarqueeLinear)
    }
}

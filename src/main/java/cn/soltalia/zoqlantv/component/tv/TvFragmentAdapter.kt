package cn.soltalia.zoqlantv.component.tv

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import com.drake.channel.sendEvent

/**
 * Uses the same item layout as TvAdapter, but each item handles its own focus, click and key
 * events.
 */
class TvFragmentAdapter(private val dataList: List<TvModel>) : RecyclerView.Adapter<TvFragmentAdapter.TvFragmentAdapterHolder>() {
    private lateinit var context: Context

    class TvFragmentAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.tvCover)

        val title: TextView = itemView.findViewById(R.id.tvItemTitle)

        val hideTitle: TextView = itemView.findViewById(R.id.tvHideTitle)

        val hideSubTitle: TextView = itemView.findViewById(R.id.tvHideSubTitle)

        val bottomMsgLinear: LinearLayout = itemView.findViewById(R.id.tvItemMarqueeLinear)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvFragmentAdapterHolder {
        // Taken from the parent. Holders are created before any bind, so the click listener always
        // finds it set.
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tv_items, parent, false)
        return TvFragmentAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Every bind replaces the listeners, capturing that bind's position. With 0-based positions in
     * the four-column, right-to-left grid, the key listener consumes DPAD right at 0, 4, 8… and
     * DPAD left at 3, 7, 11…, for both key down and key up. DPAD up on the top row (0 to 3) sends
     * MENU_CHANNEL_TOP, one per press, and is consumed on key down only.
     */
    override fun onBindViewHolder(holder: TvFragmentAdapterHolder, position: Int) {
        if (dataList[position].cover != null) {
            GlideUtil.showImageUrlCenterCrop(holder.cover, dataList[position].cover)
        }

        holder.title.text = dataList[position].title
        holder.hideTitle.text = dataList[position].title
        holder.hideSubTitle.text = dataList[position].sub_title

        // A focused item hides its title and shows the marquee row. Losing focus reverts this.
        holder.itemView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                holder.title.visibility = View.GONE
                holder.bottomMsgLinear.visibility = View.VISIBLE
            } else {
                holder.title.visibility = View.VISIBLE
                holder.bottomMsgLinear.visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // Opens TvPlayActivity with the url of the item at the position captured when it was
            // bound.
            bundle.putString("url", dataList[position].url)
            JumpUtil.jumpActivity(context, TvPlayActivity::class.java, bundle)
        }

        // Consumes DPAD right/left on certain positions so focus does not leave the grid there; UP
        // on the top row goes to the Channel tab
        holder.itemView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && position < 4 && event.action == KeyEvent.ACTION_DOWN) {
                sendEvent(EventModel(EventModel.MENU_CHANNEL_TOP))
                return@setOnKeyListener true
            }
            keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position % 4 == 0
                    || keyCode == KeyEvent.KEYCODE_DPAD_LEFT && (position + 1) % 4 == 0
        }
    }
}

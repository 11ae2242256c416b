/*
 * Adds focus and selection feedback to TV list items. It swaps which title and info views show,
 * scales focused cards to 105% with a bouncy 200 ms animation, and styles a level badge from an
 * integer. movieItemScale and movieSelected apply the same visibility rules, one from
 * TvRecyclerView callbacks and one from a flag the caller passes. Each listener setter replaces
 * any listener already on that view.
 */
package cn.soltalia.zoqlantv.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import cn.soltalia.zoqlantv.R

import com.owen.tvrecyclerview.widget.TvRecyclerView

class ScaleUtil {
    companion object {
        /**
         * 选中主页电影列表项时切换标题与副信息的显示
         */
        fun movieItemScale(tvRecyclerView: TvRecyclerView, context: Context) {
            // setOnItemListener replaces any listener set earlier on this TvRecyclerView, so
            // setting another one elsewhere drops these handlers.
            tvRecyclerView.setOnItemListener(object : TvRecyclerView.OnItemListener {
                // Resets the item to its unselected look. Each lookup assumes the item layout
                // holds all three IDs; otherwise findViewById returns null and the visibility
                // assignment throws.
                override fun onItemPreSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                    val marqueeLinear = itemView.findViewById<LinearLayout>(R.id.movieItemMarqueeLinear)
                    val title = itemView.findViewById<TextView>(R.id.movieItemTitle)
                    val remarksDefaultHide = itemView.findViewById<TextView>(R.id.movieRemarksDefaultHide)
                    title.visibility = View.VISIBLE
                    remarksDefaultHide.visibility = View.GONE
                    marqueeLinear.visibility = View.GONE
                }

                // The selected look is the exact inverse: the title is hidden and the remarks and
                // marquee row are shown. GONE rather than INVISIBLE lets the remaining views take
                // the freed space.
                override fun onItemSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                    val marqueeLinear = itemView.findViewById<LinearLayout>(R.id.movieItemMarqueeLinear)
                    val title = itemView.findViewById<TextView>(R.id.movieItemTitle)
                    val remarksDefaultHide = itemView.findViewById<TextView>(R.id.movieRemarksDefaultHide)
                    title.visibility = View.GONE
                    remarksDefaultHide.visibility = View.VISIBLE
                    marqueeLinear.visibility = View.VISIBLE
                }

                override fun onItemClick(parent: TvRecyclerView, itemView: View, position: Int) {}
            })
        }

        /**
         * 为主页的继续播放的历史记录项添加放大和缩小效果
         */
        fun homeWatchScale(relativeLayout: RelativeLayout) {
            //为每个item添加放大效果
            relativeLayout.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Scales around the view's pivot, which is the center by default, so a 200 px
                    // wide card draws at 210 px. Layout size is unchanged, so neighbouring items
                    // do not move.
                    v.animate()
                        .scaleX(1.05f)
                        .scaleY(1.05f)
                        .setDuration(200)
                        .setInterpolator(BounceInterpolator())
                        .start()
                } else {
                    // Starting a new animate() on the same view takes over a scale still in
                    // progress, so a quick focus loss shrinks the card back to 1.0 from wherever
                    // it was.
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .setInterpolator(BounceInterpolator())
                        .start()
                }
            }
        }

        /**
         * 为分类页添加放大和缩小效果
         */
        fun classifyScale(viewItem: View) {
            // Uses the same 1.05 focus scale as homeWatchScale but accepts any View.
            viewItem.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    v.animate()
                        .scaleX(1.05f)
                        .scaleY(1.05f)
                        .setDuration(200)
                        .setInterpolator(BounceInterpolator())
                        .start()
                } else {
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .setInterpolator(BounceInterpolator())
                        .start()
                }
            }
        }

        /**
         * 根据是否获得焦点切换标题与底部信息的显示
         */
        fun movieSelected(
            bottomMsgLinear: LinearLayout,
            titleText: TextView,
            titleDefaultHideText: TextView,
            isFocus: Boolean
        ) {
            // True gives the same selected look as movieItemScale, and false restores the
            // unselected one.
            if (isFocus) {
                titleText.visibility = View.GONE
                titleDefaultHideText.visibility = View.VISIBLE
                bottomMsgLinear.visibility = View.VISIBLE
            } else {
                titleText.visibility = View.VISIBLE
                titleDefaultHideText.visibility = View.GONE
                bottomMsgLinear.visibility = View.GONE
            }
        }

        /**
         * 设置电影等级标签的背景色、文字颜色和文字
         */
        fun levelCard(cardView: CardView, levelTitle: TextView, level: Int, context: Context) {
            // Levels 1 and 8 pair dark text with their pale backgrounds, and every other level
            // uses white.
            val colorT = when (level) {
                1 -> "#4e2d03"
                8 -> "#000000"
                else -> "#ffffff"
            }
            // Levels 1 through 8 each have their own background, and anything else, such as 0, 9
            // or -1, gets the shared default. For example, level 5 gives #03c8d4 with white text.
            val colorB = when (level) {
                1 -> "#ffdd9a"
                2 -> "#ff008c"
                3 -> "#ff9966"
                4 -> "#66cc00"
                5 -> "#03c8d4"
                6 -> "#993300"
                7 -> "#ff00ff"
                8 -> "#00ffff"
                else -> "#7d99d1"
            }
            // Labels come from string resources, so they follow the device locale. Out-of-range
            // levels show level_movie_9, matching the default colours above.
            val title = when (level) {
                1 -> context.getString(R.string.level_movie_1)
                2 -> context.getString(R.string.level_movie_2)
                3 -> context.getString(R.string.level_movie_3)
                4 -> context.getString(R.string.level_movie_4)
                5 -> context.getString(R.string.level_movie_5)
                6 -> context.getString(R.string.level_movie_6)
                7 -> context.getString(R.string.level_movie_7)
                8 -> context.getString(R.string.level_movie_8)
                else -> context.getString(R.string.level_movie_9)
            }
            // All three values come from the same level, so the badge's colours and label always
            // agree.
            cardView.setCardBackgroundColor(Color.parseColor(colorB))
            levelTitle.setTextColor(Color.parseColor(colorT))
            levelTitle.text = title
        }
    }
}

/*
 * Reacts to ExoPlayer state changes for the detail screen. It sizes the seek bar in seconds. On
 * the first READY of the main video it starts progress updates, hides the controls and resumes
 * from saved progress or skips the opening. When an advertisement ends it switches to the stored
 * URL. When the main video ends it advances to the next episode or closes the screen. It reads and
 * changes DetailActivity fields and the shared DetailMenuChapterAdapter.selectedPos, so those must
 * be set before the player reports states.
 */
package cn.soltalia.zoqlantv.component.detail

import android.annotation.SuppressLint
import android.util.Log
import android.view.View

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import cn.soltalia.zoqlantv.utils.Utils

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

import org.json.JSONObject

@SuppressLint("UseCompatLoadingForDrawables")
class PlayerStateListener(
    private val activity: DetailActivity,
    private val logJson: JSONObject,
    private val movieJson: JSONObject
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        Log.d("TAG", "onPlayWhenReadyChanged: 3")
        if (!DetailActivity.isPlayAdv) {
            // Duration is in milliseconds, so 5,400,000 ms gives a seek bar max of 5400.
            activity.binding.detailSeekBar.max = (activity.player.duration / 1000).toInt()
        }
        if (playbackState == ExoPlayer.STATE_READY && activity.isFirstIn && !DetailActivity.isPlayAdv) {
            // Cleared so that later READY states, such as after seeking or rebuffering, do not
            // repeat the resume seek.
            activity.isFirstIn = false
            // 进度加载
            if (!activity.isRunningRunnable) activity.videoProgressRunnable.run()
            // 横屏时显示
            if (activity.isFullscreen) {
                activity.binding.detailControllerLinear.visibility = View.VISIBLE
            }
            activity.hideVideoControllerRunnable.run()
            activity.binding.detailPlayIcon.setImageResource(R.mipmap.pause)
            // A logged-in user with a record resumes at curProgress in milliseconds, but only if
            // that is before the end. For example, 1,200,000 against a 2,700,000 duration seeks to
            // 20 minutes.
            if (PreferenceUtil.loginStatus && logJson.getInt("vod_id") != 0) {
                if (logJson.getInt("curProgress")
                        .toLong() < activity.player.duration
                ) {
                    activity.player.seekTo(logJson.getInt("curProgress").toLong())
                }
            } else {
                // Otherwise titles is the opening length in seconds: 90 seeks to 90,000 ms, and
                // this happens only when there is no saved progress.
                if (movieJson.getInt("titles") != 0 && logJson.getInt("curProgress") == 0) {
                    activity.player.seekTo((movieJson.getInt("titles") * 1000).toLong())
                }
            }
        } else if (playbackState == ExoPlayer.STATE_ENDED && DetailActivity.isPlayAdv) {
            // Cleared before playVideo, so the READY that follows is handled as the main video's
            // first start.
            DetailActivity.isPlayAdv = false
            activity.playVideo(activity.nowPlayUrl)
            activity.binding.detailAdvSecondText.visibility = View.GONE
            activity.trySeeSetting()
        } else if (playbackState == ExoPlayer.STATE_ENDED) {
            // 当前剧播放完毕，自动播放下一剧，有下一集的话
            if (activity.chapterList[DetailActivity.playerPos].urls.size == 1) {
                MyToast.showToast(activity.hostActivity, activity.getString(R.string.play_movie_end))
                activity.finish()
            } else {
                // 如果播放到最后，则直接退出
                if (activity.chapterList[DetailActivity.playerPos].urls.size - 1 == DetailMenuChapterAdapter.selectedPos) {
                    MyToast.showToast(activity.hostActivity, activity.getString(R.string.play_movie_end))
                    activity.finish()
                } else {
                    // 自动播放下一集
                    MyToast.showToast(activity.hostActivity, activity.getString(R.string.next_chapter_auto_play))
                    DetailMenuChapterAdapter.selectedPos++
                    activity.nowPlayUrl =
                        Utils.httpsToHttpStr(activity.chapterList[DetailActivity.playerPos].urls[DetailMenuChapterAdapter.selectedPos])
                    activity.playVideo(activity.nowPlayUrl)
                    // 更新当前播放集数
                    activity.binding.detalNowPlayMovieNameText.text =
                        activity.getString(
                            R.string.now_play_movie_name,
                            activity.movieNameStr, DetailMenuChapterAdapter.selectedPos + 1
                        )
                    // Rebinds the episode grid so the highlight and focus follow the new
                    // selectedPos.
                    activity.chapterAdapter.notifyDataSetChanged()
                }
            }
        } else if (playbackState == ExoPlayer.STATE_READY && activity.isNextChild && !DetailActivity.isPlayAdv) {
            Log.d("TAG", "onPlaybackStateChanged: 11")
            activity.isNextChild = false
            if (movieJson.getInt("titles") != 0) {
                Log.d("TAG", "onPlaybackStateChanged: 2222")
                activity.player.seekTo((movieJson.getInt("titles") * 1000).toLong())
            }
        }
        // Runs apart from the chain above, so the loading view is updated for every state change,
        // including advertisements.
        if (playbackState == ExoPlayer.STATE_BUFFERING) {
            activity.binding.detailLoadingLinear.visibility = View.VISIBLE
        } else if (playbackState == ExoPlayer.STATE_READY) {
            activity.binding.detailLoadingLinear.visibility = View.GONE
        }
    }
}

/*
 * Shows the launch screen: it fetches the home settings, then either runs a countdown over a
 * remote cover image or plays a bundled video, and after that opens MainActivity. The settings
 * response picks the path. An is_show_splash of 1 stores the movie id and countdown length, shows
 * the cover and starts splashHandler. Any other value, a failed request or a body that cannot be
 * parsed plays the video instead, and the end of the video opens the main screen. The countdown
 * fields are written on the UI thread and read by the handler and by onKeyDown. onPause stops both
 * paths and finishes the activity.
 */
package cn.soltalia.zoqlantv.component.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseViewBindingActivity
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.main.MainActivity
import cn.soltalia.zoqlantv.databinding.ActivitySplashBinding
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : BaseViewBindingActivity<ActivitySplashBinding>() {
    /**
     * Created in initViews and released in onDestroy; playSplashVideo and onPause expect it to
     * exist already.
     */
    private lateinit var player: ExoPlayer
    /**
     * Countdown length in seconds; the default 2 is replaced by splash_time when the settings turn
     * the countdown on.
     */
    private var splashTime: Int = 2
    /**
     * Stays 0 unless the settings return is_show_splash 1, so the DPAD center shortcut in
     * onKeyDown works only during a countdown.
     */
    private var isShowSplash = 0
    private var movieId = 0

    override fun initViews() {
        super.initViews()

        player = ExoPlayer.Builder(hostActivity).build()
    }

    override fun initData() {
        super.initData()
        splashData()
    }

    override fun initListener() {
        super.initListener()
    }

    private fun splashData() {
        OkHttpUtil.getRequest(Api.HOME_SETTING, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(hostActivity, getString(R.string.internet_error))
                    // Without the settings the bundled video plays, so the splash still ends.
                    playSplashVideo()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val bodyStr = response.body?.string()
                if (bodyStr != null) {
                    Log.d("TAG", "onResponse: $bodyStr")
                    // This runs on the OkHttp callback thread. A body that is not JSON or lacks
                    // "data" or "setting" is handled as a failed request.
                    val dataObj = try {
                        JSONObject(bodyStr).getJSONObject("data").getJSONObject("setting")
                    } catch (e: JSONException) {
                        return onFailure(call, IOException(e))
                    }

                    runOnUiThread {
                        isShowSplash = dataObj.getInt("is_show_splash")
                        if (isShowSplash == 1) {
                            movieId = dataObj.getInt("splash_movie_id")
                            splashTime = dataObj.getInt("splash_time")

                            binding.splashTimeText.visibility = View.VISIBLE
                            binding.splashCover.visibility = View.VISIBLE

                            Glide.with(hostActivity)
                                .load(dataObj.getString("splash_cover"))
                                .placeholder(R.drawable.search_bg)
                                .error(R.drawable.search_bg)
                                .centerCrop()
                                .into(binding.splashCover)

                            // The first tick comes after 10 ms, and each later one 1000 ms after
                            // the one before it.
                            splashHandler.sendEmptyMessageDelayed(0, 10)
                        } else {
                            playSplashVideo()
                        }
                    }
                }
            }
        }, hostActivity)
    }

    // Counts down once per second and opens the main screen when the time is up
    private val splashHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            // With splash_time 3, the ticks show 4, 3, 2, 1 about one second apart, and the fourth
            // tick, at splashTime 0, opens MainActivity.
            binding.splashTimeText.text = getString(R.string.splash_go, splashTime + 1)

            if (splashTime <= 0) {
                JumpUtil.jumpActivityFinish(hostActivity, MainActivity::class.java)
            }

            // The decrement and repost still run on the tick that jumps; onPause removes the
            // message left pending.
            splashTime--
            this.sendEmptyMessageDelayed(0, 1000)
        }
    }


    private fun playSplashVideo() {
        val rawResourceDataSource = RawResourceDataSource(this)
        // The source is opened so that its uri gets set; that uri is then read back and handed to
        // the player.
        rawResourceDataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.splash)))

        val mediaItem = MediaItem.fromUri(rawResourceDataSource.uri!!)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()

        binding.splashPlayerView.player = player

        // Reaching STATE_ENDED opens MainActivity, so the video path ends the splash the way the
        // countdown does.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    JumpUtil.jumpActivityFinish(hostActivity, MainActivity::class.java)
                }
            }
        })
    }


    override fun onPause() {
        super.onPause()
        splashHandler.removeCallbacksAndMessages(null)
        player.pause()
        // Because of this finish, the splash does not come back after any pause, whether from a
        // jump or from leaving the app.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        splashHandler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && isShowSplash == 1) {
            val bundle = Bundle()
            bundle.putInt("jumpType", 1)
            bundle.putInt("movieId", movieId)
            // The stored movieId goes along with jumpType 1, so the main screen receives the movie
            // advertised by the cover.
            JumpUtil.jumpActivity(hostActivity, MainActivity::class.java, bundle)
        }

        // Back is consumed so it cannot close the splash; every other key, DPAD center included,
        // returns false without calling super.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}

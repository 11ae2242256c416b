/*
 * Plays encrypted HLS live-TV streams full screen with ExoPlayer and overlays a category menu and
 * a channel list fetched from the server. Start-up plays the url passed in the intent, loads the
 * menu, then loads the channels of its first entry. Menu and channel clicks arrive as EventModel
 * broadcasts rather than through direct listeners. D-pad up/down opens the menu, and Back or a
 * once-per-second idle ticker on tickHandler closes it; a second ticker hides the channel info
 * panel after a channel change. The player is created in initViews, paused and resumed with the
 * screen, and released in onDestroy.
 */
package cn.soltalia.zoqlantv.component.tv

import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseViewBindingActivity
import cn.soltalia.zoqlantv.app.App
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.detail.TvChannelAdapter
import cn.soltalia.zoqlantv.component.detail.TvMenuAdapter
import cn.soltalia.zoqlantv.component.detail.TvMenuModel
import cn.soltalia.zoqlantv.databinding.ActivityTvPlayBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.ChapterSignUtil
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil

import com.drake.channel.receiveEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class TvPlayActivity : BaseViewBindingActivity<ActivityTvPlayBinding>() {

    /*
     * 播放
    */

    private var isShowMenu=false

    private lateinit var player:ExoPlayer
    /**
     * Seconds since the last D-pad up/down press, counted by hideMenuRunnable; hiding the menu
     * does not reset it, so it keeps rising while idle.
     */
    private var hideMenuTime=0
    /**
     * Both lists are set only on the UI thread after a network reply; an EventModel arriving
     * before then throws because the lateinit is still unset.
     */
    private lateinit var menuList:List<TvMenuModel>
    private lateinit var tvList:List<TvModel>
    /**
     * Ticks the channel info panel has been visible; it is reset to 0 on each channel pick, so the
     * 15-tick countdown restarts.
     */
    private var hideChannelMsgTime=0
    // Runs the two tickers below; its callbacks are removed when the screen is destroyed.
    private val tickHandler=Handler()

    override fun initViews() {
        super.initViews()

        player= ExoPlayer.Builder(hostActivity).build()

        binding.tvPlayMenuRecyclerView.layoutManager=LinearLayoutManager(hostActivity)

        binding.tvPlayChannelRecyclerView.layoutManager=LinearLayoutManager(hostActivity)

        // Starts the endless idle ticker: this first call counts 1 and schedules the next tick a
        // second later.
        hideMenuRunnable.run()

    }

    override fun initData() {
        super.initData()

        // The screen requires an encrypted stream url extra; without it the !! throws during
        // start-up.
        val url=intent.getStringExtra("url")!!

        playUrl(url)

        getMenuData()
    }

    override fun initListener() {
        super.initListener()

        receiveEvent<EventModel> {e->

            if(e.eventMsg==EventModel.TV_MENU_CLICK){

                // Clears the channel adapter's shared selection before the new category's list
                // replaces the old one.
                TvChannelAdapter.selectedPos = -1

                // e.position indexes the list the menu adapter was built from, so it maps straight
                // back to menuList.
                getChannelData(menuList[e.position].getId())

            }else if(e.eventMsg==EventModel.TV_CHANNEL_CLICK){

                hideChannelMsgTime=0
                binding.tvPlayChannelName.text=tvList[e.position].title

                binding.tvPlaySubChannelName.text=tvList[e.position].sub_title

                GlideUtil.showImageUrlCenterCrop(binding.tvPlayChannelCover,tvList[e.position].cover)

                playUrl(tvList[e.position].url)

                // The ticker is started only while the panel is hidden; if it is already up, the
                // running chain continues and the reset above restarts its count, so two chains
                // never run at once.
                if(binding.tvPlayChannelMsgLinear.visibility!=View.VISIBLE){
                    hideChannelMsgRunnable.run()
                }
                binding.tvPlayChannelMsgLinear.visibility=View.VISIBLE

                binding.tvPlayerMenuLinear.visibility=View.GONE
                isShowMenu=false
            }

        }

    }

    /**
     * Each call builds a fresh HLS source and replaces whatever was playing, so every channel
     * switch reuses the one player.
     */
    private fun playUrl(url:String){

        val dataSourceFactory=DefaultHttpDataSource.Factory()

        // the stream url arrives encrypted and is decrypted with App.appKey
        val mediaSource=HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(ChapterSignUtil.aesDecrypt(url,App.appKey)))

        player.setMediaSource(mediaSource)

        player.prepare()

        player.play()

        binding.tvPlayerView.player=player

    }

    private fun getMenuData(){

        OkHttpUtil.getRequest(Api.TV_MENU_LIST,object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(hostActivity,getString(R.string.internet_error))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseStr=response.body?.string()
                val jsonArray=try {
                    val jsonObject=JSONObject(responseStr)
                    jsonObject.getJSONArray("data")
                } catch (e: JSONException) {
                    // Malformed JSON is reported like a network error, and returning here skips
                    // the UI update.
                    return onFailure(call, IOException(e))
                }
                // OkHttp calls back off the main thread, so field and adapter updates are posted
                // to the UI thread.
                runOnUiThread {
                    menuList=Gson().fromJson(jsonArray.toString(),object : TypeToken<List<TvMenuModel>>(){}.type)

                    binding.tvPlayMenuRecyclerView.adapter=TvMenuAdapter(menuList)

                    // Shows the first category's channels without a click; an empty data array
                    // makes menuList[0] throw.
                    getChannelData(menuList[0].getId())
                }
            }

        },hostActivity)

    }

    private fun getChannelData(id:Int){

        // Channels are fetched per category by appending its id as a query parameter; for example,
        // id 3 requests TV_CHANNEL_LIST?id=3.
        OkHttpUtil.getRequest(Api.TV_CHANNEL_LIST + "?id=$id",object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(hostActivity,getString(R.string.internet_error))
                }
            }

            override fun onResponse(call: Call, response: Response) {

                val responseStr=response.body?.string()
                val jsonArray=try {
                    val jsonObject=JSONObject(responseStr)
                    jsonObject.getJSONArray("data")
                } catch (e: JSONException) {
                    return onFailure(call, IOException(e))
                }

                runOnUiThread {
                    tvList=Gson().fromJson(jsonArray.toString(),object : TypeToken<List<TvModel>>(){}.type)

                    // tvList and the adapter are replaced together, so a channel click's position
                    // indexes the list on screen.
                    binding.tvPlayChannelRecyclerView.adapter=TvChannelAdapter(tvList)
                }

            }

        },hostActivity)

    }

    override fun onResume() {
        super.onResume()
        // Also runs right after start-up, when initData has already started playback.
        player.play()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both tickers are stopped before release, so no pending tick touches views after
        // destruction.
        tickHandler.removeCallbacksAndMessages(null)
        player.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.action==KeyEvent.ACTION_DOWN){
            // Back first closes an open menu and consumes the key; only while the menu is closed
            // does it finish the screen.
            if(isShowMenu){
                isShowMenu=false
                binding.tvPlayerMenuLinear.visibility=View.GONE
                return true
            }else{
                finish()
            }
        }else if(!isShowMenu&&(keyCode==KeyEvent.KEYCODE_DPAD_DOWN||keyCode==KeyEvent.KEYCODE_DPAD_UP)){
            isShowMenu=true
            binding.tvPlayerMenuLinear.visibility=View.VISIBLE
            binding.tvPlayMenuRecyclerView.requestFocus()
        }

        if(keyCode==KeyEvent.KEYCODE_DPAD_UP||keyCode==KeyEvent.KEYCODE_DPAD_DOWN){

            // Any Up/Down press, whether it opens the menu or navigates it, restarts the 10-second
            // idle countdown.
            hideMenuTime=0

        }

        return super.onKeyDown(keyCode, event)

    }

    // ticks every second; hides the menu after 10 idle ticks
    private val hideMenuRunnable=object : Runnable{
        override fun run() {

            hideMenuTime++
            Log.d("AAA","run: $hideMenuTime")
            // Example: the menu opens at count 0 and no key follows; ticks 1 to 10 run a second
            // apart, so tick 10 hides it, and every later tick sets GONE again.
            if(hideMenuTime>=10){

                isShowMenu=false

                binding.tvPlayerMenuLinear.visibility=View.GONE

            }

            tickHandler.postDelayed(this,1000)

        }
    }

    // ticks every second until the channel info has been shown for more than 15 ticks
    private val hideChannelMsgRunnable=object : Runnable{
        override fun run() {

            hideChannelMsgTime++
            if(hideChannelMsgTime>15){
                hideChannelMsgTime=0
                binding.tvPlayChannelMsgLinear.visibility=View.GONE
            }else{
                tickHandler.postDelayed(this,1000)
            }

        }

    }

}

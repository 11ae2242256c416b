/*
 * Shows one title's details on a D-pad screen and plays its episodes with ExoPlayer, behind ads, a
 * timed preview and login or VIP prompts. getMovieData fetches the title, fills the views and
 * decrypts each episode URL into chapterList. It then restores saved progress and either plays at
 * once for VIP users or goes through playMovieData, whose ad ends in trySeeSetting. Self-reposting
 * runnables drive the per-second checks, the controller hiding and the image-ad countdown. Channel
 * events and onKeyDown switch episodes, sources, fullscreen and the menu through shared flags.
 * Progress is posted when an episode ends and on destroy, under the keys getMovieData restores
 * from.
 */
package cn.soltalia.zoqlantv.component.detail

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.app.App
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.home.MovieVerticalAdapter
import cn.soltalia.zoqlantv.component.login.LoginActivity
import cn.soltalia.zoqlantv.component.vip.VipActivity
import cn.soltalia.zoqlantv.databinding.ActivityDetailBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.utils.ChapterSignUtil
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil
import cn.soltalia.zoqlantv.utils.SpacesItemDecoration
import cn.soltalia.zoqlantv.utils.SystemTools
import cn.soltalia.zoqlantv.utils.Utils

import com.drake.channel.receiveEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.util.ArrayList

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class DetailActivity : BaseTitleActivity<ActivityDetailBinding>() {

    /**
     * Title id taken from the launching intent's "id" extra, or 0 when absent. It is sent as the
     * id query parameter of the detail and collection requests and as vod_id in the progress post.
     */
    private var vodId: Int = 0
    /**
     * Adapter of the fullscreen episode menu. It stays uninitialized when the title has no play
     * URLs, so onKeyDown checks isInitialized before opening the menu.
     */
    private lateinit var menuChapterAdapter: DetailMenuChapterAdapter
    var isRunningRunnable: Boolean = false

    /**
     * One entry per play source, each holding that source's episode URLs, decrypted in place by
     * getMovieData. playerPos indexes the current source and DetailMenuChapterAdapter.selectedPos
     * the current episode.
     */
    lateinit var chapterList: MutableList<ChapterModel>
    lateinit var chapterAdapter: DetailChapterAdapter
    private lateinit var vodPlayerAdapter: DetailPlayerVodAdapter
    /**
     * The "setting" object of the detail response. The ad, try-see, pause-cover and logo rules are
     * all read from it, so playMovieData, trySeeSetting and playingAdvShow can only run after
     * getMovieData has assigned it.
     */
    private lateinit var settingJson: JSONObject

    /**
     * True while the player fills the screen. fullScreen and smallScreen each flip it, and
     * seeking, play/pause and opening the episode menu act only while it is true.
     */
    var isFullscreen = false
    /**
     * True while the vertical episode menu covers the fullscreen player. BACK closes it, and so
     * does picking an episode.
     */
    private var isMenuChapterShow = false
    lateinit var player: ExoPlayer
    /**
     * The PlayerStateListener attached for the latest response, kept so that a repeated
     * getMovieData can detach it before attaching a new one.
     */
    private var stateListener: PlayerStateListener? = null

    /**
     * vip_status from user_data, read only when logged in. 1 starts playback without ad or preview
     * gate; 0, also the value kept for guests, sends playback through playMovieData.
     */
    private var userVipStatus = 0
    /**
     * Seconds of free viewing, loaded in trySeeSetting only when is_try_see is 1. Otherwise it
     * stays 0, so the progress check gates a non-VIP viewer of an is_vip_watch 2 title on its
     * first tick.
     */
    private var trySeeTime = 0
    /**
     * Seconds cut from the end of each episode: videoProgressRunnable jumps to the end once the
     * position reaches the duration minus this value.
     */
    private var movieTrailerTime = 0
    /**
     * Seconds left on the image ad, decremented once a second by imageAdvTimerRunnable.
     */
    private var imageAdvTimer = 0
    /**
     * True until the player listener has handled the first start of this screen; set again in
     * initViews.
     */
    var isFirstIn = true
    /**
     * Set by playVideo on every call made after isFirstIn has cleared, so the first-start block in
     * onIsPlayingChanged does not run again for later episodes.
     */
    var isNextChild = false

    /**
     * True while the login or buy-VIP gate is up. It is also raised on the first READY for guests
     * and for users with watch history. While it is true, seeking, play/pause, the episode menu
     * and resuming in onResume are all skipped.
     */
    private var isShowLoginBuyVipDialog = false
    /**
     * True while the mid-play banner from playingAdvShow is visible; BACK in fullscreen dismisses
     * the banner before leaving fullscreen.
     */
    private var isShowPlayingAdv = false
    /**
     * is_vip_watch of the title. Value 2 turns on the preview gate and hides the controller for
     * non-VIP users; any other value lets them watch without the gate.
     */
    private var isVipWatch = 1

    private var trySeeEndCover = ""
    /**
     * URL of the episode to play, always stored after Utils.httpsToHttpStr so the comparison in
     * CHAPTER_ITEM_CLICK sees both URLs in the same form. It is read again once an ad ends.
     */
    var nowPlayUrl = ""
    private var contentStr = ""
    /**
     * adv_close_str, appended to the countdown text of both the video and the image ad.
     */
    private var videoAdvTipStr = ""

    /**
     * Name, cover and score are kept from the response for the now-playing label and for
     * movieContentDialog, which can open at any later time.
     */
    var movieNameStr = ""
    private var movieCover = ""
    private var movieRating = 0.0

    /**
     * Static state shared by every DetailActivity instance, so initViews resets both values.
     * playerPos is the selected play source; isPlayAdv is true while an ad plays instead of the
     * episode.
     */
    companion object {
        var isPlayAdv = false
        var playerPos = 0
    }

    /**
     * Sets up the five lists. Episodes, sources and episode groups get horizontal rows, related
     * titles a six-column grid, and the fullscreen episode menu a vertical list; each is spaced by
     * SpacesItemDecoration(10) except the grid.
     */
    override fun initViews() {
        super.initViews()
        // Cleared here because companion values outlive the previous detail screen, for example
        // when DETAIL_JUMP_NEW_MOVIIE opens a new one and finishes the old.
        playerPos = 0
        isPlayAdv = false

        isFirstIn = true
        isNextChild = false

        SystemTools.stopScreen(hostActivity)

        // Kept in a field so that CHAPTER_GROUP_ITEM_CLICK can scroll this row to the first
        // episode of a group.
        chapterLayoutManager = LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false)
        binding.detailChaptersRecyclerView.layoutManager = chapterLayoutManager
        binding.detailChaptersRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        val playerLayoutManager = LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false)
        binding.detailPlayerVodRecyclerView.layoutManager = playerLayoutManager
        binding.detailPlayerVodRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        val chapterGroupManager = LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false)
        binding.detailChapterGroupRecyclerView.layoutManager = chapterGroupManager
        binding.detailChapterGroupRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        binding.detailRelatedRecyclerView.layoutManager = GridLayoutManager(hostActivity, 6)

        val menuChapterLayoutManager = LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)
        binding.detailMenuChapterRecyclerView.layoutManager = menuChapterLayoutManager
        binding.detailMenuChapterRecyclerView.addItemDecoration(SpacesItemDecoration(10))
    }

    override fun initData() {
        super.initData()
        // The episode selection is static too, so it is reset before the response gets a chance to
        // restore a saved one.
        DetailMenuChapterAdapter.selectedPos = 0

        vodId = intent.getIntExtra("id", 0)

        // Allowing cross-protocol redirects lets a stream that redirects between http and https
        // keep loading instead of failing at the redirect.
        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

        val defaultDataSourceFactory = DefaultDataSource.Factory(hostActivity, httpDataSourceFactory)

        // Built before getMovieData, because the response handler attaches listeners to this
        // player and starts it.
        player = ExoPlayer.Builder(hostActivity)
            .setMediaSourceFactory(DefaultMediaSourceFactory(defaultDataSourceFactory))
            .build()

        getMovieData()
    }

    override fun initListener() {
        super.initListener()

        binding.detailFullScreenLinear.setOnClickListener {
            fullScreen()
        }

        // Left and right on the focused seek bar seek the player through seekBarKeyListener.
        binding.detailSeekBar.setOnKeyListener(seekBarKeyListener)

        binding.detailContentAllText.setOnClickListener {
            movieContentDialog()
        }

        binding.detailVipLoginLoginBtn.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity, LoginActivity::class.java)
        }

        binding.detailVipLoginBuyVipBtn.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity, VipActivity::class.java)
        }

        binding.detailVipLoginCancelBtn.setOnClickListener {
            this@DetailActivity.finish()
        }

        binding.detailOpenVipBtn.setOnClickListener {
            JumpUtil.jumpActivityIsLogin(hostActivity, VipActivity::class.java)
        }

        // Guests are sent to login instead of sending the collection request.
        binding.detailCollectionLinear.setOnClickListener {
            if (PreferenceUtil.loginStatus) {
                collectionRequest()
            } else {
                JumpUtil.jumpActivity(hostActivity, LoginActivity::class.java)
            }
        }

        // Handles EventModel messages received over the channel. it.position carries the clicked
        // index, or, for DETAIL_JUMP_NEW_MOVIIE, the value passed as the id of the next
        // DetailActivity.
        receiveEvent<EventModel> {
            when (it.eventMsg) {
                // After login the gate and overlays are hidden and the whole title is fetched
                // again. This re-reads the VIP status and the watch log and attaches a fresh
                // PlayerStateListener.
                EventModel.LOGIN_STATUS -> {
                    isShowLoginBuyVipDialog = false
                    binding.detailVipLoginLinear.visibility = View.GONE
                    binding.detailTrySeeTipText.visibility = View.GONE
                    binding.detailControllerLinear.visibility = View.GONE
                    getMovieData()
                }

                // Opens another title in a new DetailActivity and finishes this one; the new
                // screen resets the shared companion state in its initViews.
                EventModel.DETAIL_JUMP_NEW_MOVIIE -> {
                    JumpUtil.jumpActivityId(hostActivity, DetailActivity::class.java, it.position)
                    this@DetailActivity.finish()
                }

                EventModel.CHAPTER_ITEM_CLICK -> {
                    // it.position is an episode index within source playerPos, and the label shows
                    // it 1-based, so index 0 reads as episode 1.
                    var playurl = Utils.httpsToHttpStr(chapterList[playerPos].urls[it.position])

                    binding.detalNowPlayMovieNameText.text =
                        getString(R.string.now_play_movie_name, movieNameStr, it.position + 1)

                    if (playerPos == 0) {
                        // Clicking the episode already playing does nothing. A different one goes
                        // through chapterClickPlay, which applies the VIP, ad and preview rules
                        // again.
                        if (nowPlayUrl != playurl) {
                            nowPlayUrl = playurl
                            chapterClickPlay()
                        }
                    } else {
                        Log.d("AAA", "onResponse1: $playurl")
                        if (nowPlayUrl != playurl) {
                            nowPlayUrl = playurl
                            chapterClickPlay()
                        }
                    }

                    // Picking an episode from the fullscreen menu also closes the menu.
                    if (isMenuChapterShow) {
                        isMenuChapterShow = false
                        binding.menuChapterContainer.visibility = View.GONE
                    }
                }

                EventModel.CHAPTER_GROUP_ITEM_CLICK -> {
                    // Groups hold 20 episodes each, so group 2 scrolls the row to index 40
                    // (episode 41), matching the labels built by chapterDataGroup.
                    chapterLayoutManager.scrollToPositionWithOffset(it.position * 20, 0)
                }

                EventModel.VOD_PLAYER_ITEM_CLICK -> {
                    // Switching source restarts the episode selection at the first episode.
                    DetailMenuChapterAdapter.selectedPos = 0

                    // The episode row is built from the clicked source's URLs. The menu, the count
                    // label and the group labels are built from playerPos.
                    chapterAdapter = DetailChapterAdapter(chapterList[it.position].urls)
                    binding.detailChaptersRecyclerView.adapter = chapterAdapter

                    menuChapterAdapter = DetailMenuChapterAdapter(chapterList[playerPos].urls)
                    binding.detailMenuChapterRecyclerView.adapter = menuChapterAdapter

                    binding.detailChapterCount.text =
                        getString(R.string.chapter_count, chapterList[playerPos].urls.size)

                    chapterDataStatus()
                }
            }
        }
    }

    /**
     * Fetches the title by vodId. On the main thread it fills the page, builds sources and
     * episodes, restores progress, picks the start path and fills the related grid. A network
     * failure only shows a toast.
     */
    private fun getMovieData() {
        OkHttpUtil.getRequest(Api.MOVIE_DETAIL + "?id=" + vodId, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(
                        hostActivity,
                        getString(R.string.internet_error)
                    )
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call, response: Response) {
                // The body is parsed inside the callback; view changes are posted with
                // runOnUiThread.
                val json = response.body?.string()

                Log.d("TAG", "onResponse: $json")

                // A body that is empty, not JSON or without these fields is handled as a failed
                // request.
                val jsonObject: JSONObject
                val movieObject: JSONObject
                val movieLogObject: JSONObject
                try {
                    jsonObject = JSONObject(json).getJSONObject("data")

                    // movie
                    movieObject = jsonObject.getJSONObject("movie")
                    movieLogObject = jsonObject.getJSONObject("log")
                    settingJson = jsonObject.getJSONObject("setting")

                    // These fields are read before the UI block, so if any of them is missing the
                    // request ends in the failure path before any view is changed.
                    isVipWatch = movieObject.getInt("is_vip_watch")
                    movieNameStr = movieObject.getString("vod_name")
                    movieTrailerTime = movieObject.getInt("trailer")
                    movieCover = movieObject.getString("vod_pic")
                    movieRating = movieObject.getDouble("vod_score")
                } catch (e: JSONException) {
                    return onFailure(call, IOException(e))
                }

                runOnUiThread {

                    binding.detailMovieNameTextView.text = movieObject.getString("vod_name")
                    binding.detailPlayCountTextView.text =
                        getString(R.string.play_count, movieObject.getString("vod_hits"))

                    binding.detailYearTextView.text =
                        "${getString(R.string.year)} ${movieObject.getString("vod_year")}"

                    binding.detailAreaTextView.text =
                        "${getString(R.string.area)} ${movieObject.getString("vod_area")}"

                    binding.detailStateTextView.text =
                        "${getString(R.string.movie_state)} ${movieObject.getString("vod_version")}"

                    binding.detailTypeTextView.text =
                        "${getString(R.string.movie_type)} ${movieObject.getString("vod_class")}"

                    binding.detailLangTextView.text =
                        "${getString(R.string.movie_lang)} ${movieObject.getString("vod_lang")}"

                    binding.detailTipTextView.text =
                        "${getString(R.string.movie_tip)} ${movieObject.getString("vod_state")}"

                    // vod_score is halved for the star bar, so a score of 8.6 shows as 4.3.
                    binding.detailRatingBar.rating = movieObject.getDouble("vod_score").toFloat() / 2
                    binding.detailContentTextView.text = movieObject.getString("vod_blurb")
                    contentStr = movieObject.getString("vod_blurb")

                    GlideUtil.showImageFitCenterCrop(
                        binding.detailPauseCover,
                        settingJson.getString("pause_img")
                    )
                    GlideUtil.showImageFitCenterCrop(
                        binding.detailPlayingLogoCover,
                        settingJson.getString("playing_logo")
                    )

                    // Reset to empty so that a title without play URLs keeps no episodes from an
                    // earlier response.
                    chapterList = ArrayList()

                    // chapter
                    var vodPlayUrl = movieObject.getJSONArray("vod_play_url")

                    // Without any play source, no episode list is built, the player is never
                    // started and no player listener is attached. Only the text, covers and
                    // related titles are shown.
                    if (vodPlayUrl.length() > 0) {
                        chapterList =
                            Gson().fromJson(
                                vodPlayUrl.toString(),
                                object : TypeToken<MutableList<ChapterModel>>() {}.type
                            )

                        // Each stored URL is decrypted in place with App.appKey before anything
                        // reads it, so every later lookup gets the decrypted form.
                        for (playUrl in 0 until chapterList.size) {
                            for (urlIndex in 0 until chapterList[playUrl].urls.size) {
                                chapterList[playUrl].urls[urlIndex] = ChapterSignUtil.aesDecrypt(
                                    chapterList[playUrl].urls[urlIndex],
                                    App.appKey
                                )
                            }
                        }

                        // The source picker is shown only when there is more than one source to
                        // choose from.
                        if (chapterList.size > 1) {
                            binding.detailPlayerVodLinear.visibility = View.VISIBLE

                            vodPlayerAdapter = DetailPlayerVodAdapter(chapterList)
                            binding.detailPlayerVodRecyclerView.adapter = vodPlayerAdapter
                        } else {
                            binding.detailPlayerVodLinear.visibility = View.GONE
                        }

                        // Built for the current source first, then rebuilt below when the watch
                        // log restores another source.
                        chapterAdapter = DetailChapterAdapter(chapterList[playerPos].urls)
                        binding.detailChaptersRecyclerView.adapter = chapterAdapter

                        // 已登录且有观看记录时恢复上次的播放源和集数
                        if (PreferenceUtil.loginStatus && movieLogObject.getInt("vod_id") != 0) {
                            // playSourceIndex and urlIndex are the same keys that
                            // saveMovieLogRequest posts, so the source and episode saved on the
                            // last visit come back here.
                            playerPos = movieLogObject.getInt("playSourceIndex")
                            DetailMenuChapterAdapter.selectedPos = movieLogObject.getInt("urlIndex")
                            // The episode list follows the restored play source.
                            chapterAdapter = DetailChapterAdapter(chapterList[playerPos].urls)
                            binding.detailChaptersRecyclerView.adapter = chapterAdapter

                            nowPlayUrl =
                                Utils.httpsToHttpStr(chapterList[playerPos].urls[DetailMenuChapterAdapter.selectedPos])

                            chapterAdapter.notifyDataSetChanged()
                        } else {
                            // Without a log, the first episode of the current source is queued,
                            // and selectedPos stays 0 from initData.
                            nowPlayUrl = Utils.httpsToHttpStr(chapterList[playerPos].urls[0])
                        }

                        // Built from selectedPos, so a restored urlIndex of 4 reads as episode 5.
                        binding.detalNowPlayMovieNameText.text =
                            getString(R.string.now_play_movie_name, movieNameStr, DetailMenuChapterAdapter.selectedPos + 1)

                        binding.detailChapterCount.text =
                            getString(R.string.chapter_count, chapterList[playerPos].urls.size)

                        // Adds the group row only for sources with more than 20 episodes.
                        chapterDataStatus()

                        menuChapterAdapter = DetailMenuChapterAdapter(chapterList[playerPos].urls)
                        binding.detailMenuChapterRecyclerView.adapter = menuChapterAdapter

                        Log.d("TAG", "onResponse: $nowPlayUrl")

                        // Detaching the previous listener first means a refetch after login does
                        // not leave two PlayerStateListeners on the same player.
                        stateListener?.let { player.removeListener(it) }
                        stateListener = PlayerStateListener(this@DetailActivity, movieLogObject, movieObject)
                            .also { player.addListener(it) }

                        // Logged-in VIP users (vip_status 1) skip the ad and the preview and start
                        // the episode at once; everyone else goes through playMovieData.
                        if (PreferenceUtil.loginStatus) {
                            userVipStatus = jsonObject.getJSONObject("user_data").getInt("vip_status")

                            Log.d("TAG", "onResponse: $userVipStatus")

                            if (userVipStatus == 1) {
                                isPlayAdv = false
                                playVideo(nowPlayUrl)
                            } else {
                                playMovieData()
                            }

                            // is_collection 1 shows the title as saved.
                            collectionStatus(jsonObject.getInt("is_collection"))
                        } else {
                            playMovieData()
                        }

                        // Saves progress when an episode ends. On the first start it also sets the
                        // gate flag, starts the progress loop and sets the controller's initial
                        // visibility.
                        player.addListener(object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                when (player.playbackState) {
                                    // Reaching the end, including the jump past the trailer, posts
                                    // progress for logged-in users.
                                    Player.STATE_ENDED -> {
                                        if (PreferenceUtil.loginStatus) {
                                            saveMovieLogRequest()
                                        }

                                        Log.d("TAG", "onPlaybackStateChanged: 播放结束")
                                    }

                                    Player.STATE_READY -> {
                                        // Handled once and only while the episode, not an ad, is
                                        // playing. The gate flag is raised for guests and for
                                        // users with watch history, and only those two cases start
                                        // videoProgressRunnable here.
                                        if (isFirstIn && !isPlayAdv) {
                                            isFirstIn = false

                                            if (PreferenceUtil.loginStatus) {
                                                isShowLoginBuyVipDialog =
                                                    movieLogObject.getInt("vod_id") != 0

                                                if (movieLogObject.getInt("vod_id") != 0) {
                                                    videoProgressRunnable.run()
                                                }
                                            } else {
                                                isShowLoginBuyVipDialog = true
                                                videoProgressRunnable.run()
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                // 在视频播放过程中可能会调用多次
                                super.onIsPlayingChanged(isPlaying)

                                // Runs only before any later playVideo call, during the first
                                // start, and while the gate flag is down.
                                if (!isNextChild) {
                                    if (isPlaying && isFirstIn && !isShowLoginBuyVipDialog) {
                                        if (PreferenceUtil.loginStatus) {
                                            videoProgressRunnable.run()

                                            // Non-VIP viewers of an is_vip_watch 2 title get no
                                            // controller. Others see it and start the 10-second
                                            // hiding loop.
                                            if (userVipStatus == 0 && isVipWatch == 2) {
                                                binding.detailControllerLinear.visibility = View.GONE
                                            } else {
                                                binding.detailControllerLinear.visibility = View.VISIBLE
                                                hideVideoControllerRunnable.run()
                                            }
                                        } else {
                                            videoProgressRunnable.run()
                                            binding.detailControllerLinear.visibility = View.GONE
                                        }

                                        isFirstIn = false
                                    }
                                }
                            }
                        })
                    }

                    // related
                    var relatedArray = jsonObject.getJSONArray("related")

                    // An empty related array leaves the grid without an adapter; otherwise
                    // MovieVerticalAdapter fills it and ScaleUtil is applied to it.
                    if (relatedArray.length() > 0) {
                        var relatedList: MutableList<MovieModel> = Gson().fromJson(
                            relatedArray.toString(),
                            object : TypeToken<MutableList<MovieModel>>() {}.type
                        )
                        var movieVideoAdapter = MovieVerticalAdapter(relatedList, 1)
                        binding.detailRelatedRecyclerView.adapter = movieVideoAdapter

                        ScaleUtil.movieItemScale(binding.detailRelatedRecyclerView, hostActivity)
                    }
                }

            }
        }, hostActivity)
    }

    /**
     * Sends the collection request for vodId and shows the server's msg. The returned type sets
     * the icon, with 1 meaning saved.
     */
    private fun collectionRequest() {
        OkHttpUtil.getRequest(Api.SAVE_COLLECTION + "?id=" + vodId, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(
                        hostActivity,
                        getString(R.string.internet_error)
                    )
                }
            }

            override fun onResponse(call: Call, response: Response) {
                var json = response.body?.string()

                // A null body is ignored without a toast, and a body that is not JSON goes to
                // onFailure.
                if (json != null) {
                    var jsonObject = try {
                        JSONObject(json)
                    } catch (e: JSONException) {
                        return onFailure(call, IOException(e))
                    }

                    runOnUiThread {
                        MyToast.showToast(hostActivity, jsonObject.getString("msg"))
                        collectionStatus(jsonObject.getInt("type"))
                    }
                }
            }
        }, hostActivity)
    }

    /**
     * Posts the watch position. percent comes from Utils.calculatePercentage of position and
     * duration, progress is the position in milliseconds, and chapter is the now-playing label.
     * urlIndex and playSourceIndex are read back by getMovieData.
     */
    private fun saveMovieLogRequest() {
        var value = Utils.calculatePercentage(player.currentPosition, player.duration)

        val formBody = FormBody.Builder()
            .add("vod_id", vodId.toString())
            .add("chapter", binding.detalNowPlayMovieNameText.text.toString())
            .add("percent", value)
            .add("progress", player.currentPosition.toString())
            .add("urlIndex", DetailMenuChapterAdapter.selectedPos.toString()) // 选择的集数
            .add("playSourceIndex", playerPos.toString()) // 播放源的下标
            .build()

        Log.d("TAG", "saveMovieLogRequest: ${value}}")

        OkHttpUtil.postRequest(Api.SAVE_MOVIE_LOG, formBody, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(
                        hostActivity,
                        getString(R.string.internet_error)
                    )
                }
            }

            override fun onResponse(call: Call, response: Response) {
                var json = response.body?.string()

                // The response is only logged; a failure shows the network toast.
                if (json != null) {
                    Log.d("TAG", "onResponse: $json")
                }
            }

        }, hostActivity)
    }

    /**
     * Start path for non-VIP viewers: with is_show_adv 1 an ad plays first, otherwise
     * trySeeSetting starts the episode at once.
     */
    private fun playMovieData() {
        if (settingJson.getInt("is_show_adv") == 1) {
            videoAdvTipStr = settingJson.getString("adv_close_str")

            // isPlayAdv blocks seeking, play/pause, the episode menu and the fullscreen controller
            // until the ad is over.
            isPlayAdv = true
            binding.detailAdvSecondText.visibility = View.VISIBLE
            // adv_type 1 plays a video ad, and videoProgressRunnable shows its remaining seconds.
            // adv_type 2 shows adv_image, and imageAdvTimerRunnable counts it down.
            if (settingJson.getInt("adv_type") == 1) {
                playVideo(settingJson.getString("adv_play_url"))

                videoProgressRunnable.run()
            } else if (settingJson.getInt("adv_type") == 2) {
                binding.detailImageAdv.visibility = View.VISIBLE
                imageAdvTimer = settingJson.getInt("adv_show_time")
                GlideUtil.showImageUrlCenterCrop(
                    binding.detailImageAdv,
                    settingJson.getString("adv_image")
                )
                imageAdvTimerRunnable.run()
            }
        } else {
            trySeeSetting()
        }
    }

    /**
     * Starts the current episode. When try-see is on and the title has is_vip_watch 2, it first
     * loads trySeeTime and shows the try-seeing tip and the try_see_end_img cover.
     */
    fun trySeeSetting() {
        if (settingJson.getInt("is_try_see") == 1 && isVipWatch == 2) {
            trySeeTime = settingJson.getInt("try_see_time")
            trySeeEndCover = settingJson.getString("try_see_end_img")

            binding.detailTrySeeTipText.text = settingJson.getString("try_seeing_str")
            binding.detailTrySeeTipText.visibility = View.VISIBLE

            binding.detailVipLoginTryEndCover.visibility = View.VISIBLE
            GlideUtil.showImageUrlCenterCrop(
                binding.detailVipLoginTryEndCover,
                settingJson.getString("try_see_end_img")
            )
            playVideo(nowPlayUrl)
        } else {
            playVideo(nowPlayUrl)
        }
    }

    /**
     * Called each second with the position in whole seconds. The banner shows when that value
     * equals playing_adv_show_time exactly, so a value of 300 shows it at 5:00.
     */
    private fun playingAdvShow(progress: Int) {
        if (settingJson.getInt("is_show_playing_adv") == 1) {
            if (progress == settingJson.getInt("playing_adv_show_time")) {
                binding.detailPlayingShowAdvLinear.visibility = View.VISIBLE
                binding.detailPlayingShowAdvText.text = settingJson.getString("playing_adv_str")
                GlideUtil.showImageUrlCenterCrop(
                    binding.detailPlayingShowAdvCover,
                    settingJson.getString("playing_adv_cover")
                )

                isShowPlayingAdv = true
            }
        }
    }

    /**
     * 1 shows the saved icon and label; any other value, 0 included, shows the normal ones.
     */
    private fun collectionStatus(collection: Int) {
        if (collection == 1) {
            binding.detailCollectionCover.setImageResource(R.mipmap.collection_selected)
            binding.detailCollectionText.text = getString(R.string.collection_saved)
        } else {
            binding.detailCollectionCover.setImageResource(R.mipmap.collection_normal)
            binding.detailCollectionText.text = getString(R.string.collection)
        }
    }

    /**
     * VIP users switch episode directly. Others stop playback, lose the try-see tip and go through
     * playMovieData again, so the ad and preview rules apply to every episode they pick.
     */
    private fun chapterClickPlay() {
        if (userVipStatus == 1) {
            playVideo(nowPlayUrl)
        } else {
            binding.detailTrySeeTipText.visibility = View.GONE
            player.stop()
            playMovieData()
        }
    }

    /**
     * Loads url as the only media item, prepares it, starts it and attaches the player to the
     * view. Any call after the first start marks isNextChild.
     */
    fun playVideo(url: String) {
        if (!isFirstIn) {
            isNextChild = true
        }

        Log.d("TAG", "playVideo: $url")

        val mediaItem = MediaItem.fromUri(url)

        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()

        binding.detailPlayerView.player = player
    }

    private lateinit var chapterLayoutManager: LinearLayoutManager

    /**
     * Only sources with more than 20 episodes get a group row adapter here.
     */
    private fun chapterDataStatus() {
        if (chapterList[playerPos].urls.size > 20) {
            var chapterGroupData = chapterDataGroup()

            var chapterGroupAdapter = DetailChapterGroupAdapter(chapterGroupData)
            binding.detailChapterGroupRecyclerView.adapter = chapterGroupAdapter
        }
    }

    /**
     * Makes one label per block of 20. For 45 episodes: i=0 gives 1-20 and i=20 gives 21-40; at
     * i=40, 45-60 is not positive, so the last label is 41-45. With exactly 40 episodes, i=20
     * gives 21-40 because 40-40 is 0.
     */
    private fun chapterDataGroup(): MutableList<String> {
        var chapterGroupList = mutableListOf<String>()

        for (i in 0 until chapterList[playerPos].urls.size) {
            if (i % 20 == 0) {
                if (chapterList[playerPos].urls.size - (i + 20) <= 0) {
                    chapterGroupList.add("${i + 1}-${chapterList[playerPos].urls.size}")
                } else {
                    chapterGroupList.add("${i + 1}-${i + 20}")
                }
            }
        }

        return chapterGroupList
    }

    /**
     * Flips isFullscreen, and smallScreen flips it back on BACK. It hides the side, bottom and
     * header parts, shows the playing logo, and stretches the player container to the screen
     * height without padding.
     */
    private fun fullScreen() {
        // 播放器全屏
        isFullscreen = !isFullscreen

        binding.detailPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        binding.detailTopLeftLinear.visibility = View.GONE
        binding.detailBottomLinear.visibility = View.GONE
        headerLinear.visibility = View.GONE

        binding.detailPlayingLogoCover.visibility = View.VISIBLE

        // The controller stays hidden while an ad plays.
        if (!isPlayAdv) {
            binding.detailControllerLinear.visibility = View.VISIBLE
        }

        binding.detailTopRightRel.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

        binding.detailContainerRel.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Utils.getScreenHeight(hostActivity)
            )

        binding.detailContainerRel.setPadding(0, 0, 0, 0)
    }

    /**
     * Restores the small layout: a 400 dp pane aligned right and a 340 dp tall container padded 35
     * dp on the left, top and right. Focus goes back to the fullscreen button so the D-pad can
     * reopen fullscreen.
     */
    private fun smallScreen() {
        isFullscreen = !isFullscreen

        binding.detailPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        binding.detailTopLeftLinear.visibility = View.VISIBLE
        binding.detailBottomLinear.visibility = View.VISIBLE
        headerLinear.visibility = View.VISIBLE
        binding.detailPlayingLogoCover.visibility = View.GONE
        binding.detailFullScreenLinear.requestFocus()

        binding.detailControllerLinear.visibility = View.GONE

        binding.detailTopRightRel.layoutParams =
            RelativeLayout.LayoutParams(
                Utils.dpToPx(this, 400),
                RelativeLayout.LayoutParams.MATCH_PARENT
            ).also { it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE) }


        binding.detailContainerRel.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Utils.dpToPx(this, 340)
            )

        binding.detailContainerRel.setPadding(
            Utils.dpToPx(this, 35),
            Utils.dpToPx(this, 35),
            Utils.dpToPx(this, 35),
            0
        )
    }

    /**
     * Returns true for left and right, which consumes them so the seek bar does not also move on
     * its own; other keys go on to the bar.
     */
    private val seekBarKeyListener = View.OnKeyListener { _, keyCode, event ->
        seekToVideo(keyCode, event)

        keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
    }

    /**
     * Acts only in fullscreen and outside ads and the gate. Each ACTION_DOWN shows the controller
     * and moves 10 seconds, so pressing right at 65,000 ms seeks to 75,000.
     */
    private fun seekToVideo(keyCode: Int, event: KeyEvent) {
        if (!isPlayAdv && !isShowLoginBuyVipDialog) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && isFullscreen && event.action == KeyEvent.ACTION_DOWN) {
                binding.detailControllerLinear.visibility = View.VISIBLE

                seekToPlayer(player.currentPosition + 10000)
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && isFullscreen && event.action == KeyEvent.ACTION_DOWN) {
                binding.detailControllerLinear.visibility = View.VISIBLE

                seekToPlayer(player.currentPosition - 10000)
            }
        }
    }

    /**
     * The seek bar counts seconds, so 75,000 ms sets it to 75; from API 24 the change is animated.
     */
    private fun seekToPlayer(progress: Long) {
        player.seekTo(progress)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.detailSeekBar.setProgress((progress / 1000).toInt(), true)
        } else {
            binding.detailSeekBar.progress = (progress / 1000).toInt()
        }
    }

    /**
     * Opens a bottom dialog with the full blurb, name, score and cover. Its height is the screen
     * height divided by 1.2, so 1080 px gives 900, and its width is the full display width.
     */
    private fun movieContentDialog() {
        val dialog = Dialog(hostActivity, R.style.BottomDialog)

        val contentView: View =
            LayoutInflater.from(hostActivity).inflate(R.layout.movie_content_dialog, null)
        dialog.setContentView(contentView)

        //设置弹出框的宽、高
        val layoutParams = contentView.layoutParams

        layoutParams.height = (Utils.getScreenHeight(hostActivity) / 1.2).toInt()
        layoutParams.width = resources.displayMetrics.widthPixels
        contentView.layoutParams = layoutParams

        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)

        dialog.show()

        val movieContentText: TextView =
            contentView.findViewById(R.id.movieContentText)
        val movieContentCloseLinear: LinearLayout =
            contentView.findViewById(R.id.movieContentCloseLinear)
        val movieContentMovieTitle: TextView =
            contentView.findViewById(R.id.movieContentMovieTitle)
        val movieContentMovieRatingBar: RatingBar =
            contentView.findViewById(R.id.movieContentMovieRatingBar)
        val movieContentMovieCover: ImageView =
            contentView.findViewById(R.id.movieContentMovieCover)

        movieContentText.text = contentStr
        movieContentMovieTitle.text = movieNameStr
        movieContentMovieRatingBar.rating = movieRating.toFloat() / 2
        GlideUtil.showImageUrlCenterCrop(movieContentMovieCover, movieCover)

        movieContentCloseLinear.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Every key first goes to seekToVideo. Then BACK closes one layer per press, ENTER or center
     * toggles play and pause, and down opens the episode menu. Cases not handled fall through to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Log.d("TAG", "onKeyDown: $keyCode,${event.action}")

        seekToVideo(keyCode, event)

        // BACK order: during a fullscreen ad, a logged-in user is sent to the VIP page; then the
        // mid-play banner closes; then fullscreen exits; then the menu closes. A guest pressing
        // BACK during a fullscreen ad gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (isFullscreen && isPlayAdv) {
                if (PreferenceUtil.loginStatus) {
                    JumpUtil.jumpActivity(hostActivity, VipActivity::class.java)

                    return true
                }
            } else if (isFullscreen && isShowPlayingAdv) {
                isShowPlayingAdv = false
                binding.detailPlayingShowAdvLinear.visibility = View.GONE

                return true
            } else if (isFullscreen && !isMenuChapterShow) {
                // 退出全屏
                smallScreen()
                return true
            } else if (isMenuChapterShow && !isPlayAdv) {
                isMenuChapterShow = false
                binding.detailControllerLinear.visibility = View.VISIBLE
                binding.menuChapterContainer.visibility = View.GONE

                return true
            }
        } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Play and pause swap the icon, and the pause cover is shown while paused.
            if (isFullscreen && !isPlayAdv && !isShowLoginBuyVipDialog) {
                binding.detailControllerLinear.visibility = View.VISIBLE

                if (player.isPlaying) {
                    player.pause()
                    binding.detailPlayIcon.setImageResource(R.mipmap.play)
                    binding.detailPauseCover.visibility = View.VISIBLE
                } else {
                    player.play()
                    binding.detailPlayIcon.setImageResource(R.mipmap.pause)
                    binding.detailPauseCover.visibility = View.GONE
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // A movie without play urls has no chapter menu.
            if (isFullscreen && !isPlayAdv && !isShowLoginBuyVipDialog && !isMenuChapterShow && ::menuChapterAdapter.isInitialized) {
                isMenuChapterShow = true

                binding.detailControllerLinear.visibility = View.GONE
                binding.menuChapterContainer.visibility = View.VISIBLE
                // Refreshes and scrolls to the current episode so the menu opens on it.
                menuChapterAdapter.notifyItemChanged(DetailMenuChapterAdapter.selectedPos)
                binding.detailMenuChapterRecyclerView.scrollToPosition(DetailMenuChapterAdapter.selectedPos)
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs once a second while the screen lives, but does work only while playing. It sizes the
     * seek bar to the duration in seconds, then either shows the ad countdown or applies the
     * preview gate, the trailer skip, the time label and playingAdvShow.
     */
    val videoProgressRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (isFinishing) {
                return
            }

            isRunningRunnable = true

            if (player.isPlaying) {
                binding.detailSeekBar.max = (player.duration / 1000).toInt()

                val progress = (player.currentPosition / 1000).toInt()
                val secondProgress = (player.duration / 1000 - movieTrailerTime).toInt()
                if (isPlayAdv) {
                    // For a 15,000 ms ad at second 6 this shows 9 seconds left.
                    binding.detailAdvSecondText.text =
                        getString(
                            R.string.close_adv,
                            player.duration / 1000 - progress,
                            videoAdvTipStr
                        )
                } else {
                    // With try_see_time 360, a non-VIP viewer of an is_vip_watch 2 title is paused
                    // at 6:00. A logged-in viewer gets the buy-VIP button, a guest the login
                    // button, and that button takes focus.
                    if (progress >= trySeeTime && userVipStatus == 0 && isVipWatch == 2) {
                        isShowLoginBuyVipDialog = true
                        binding.detailVipLoginLinear.visibility = View.VISIBLE

                        player.pause()

                        if (PreferenceUtil.loginStatus) {
                            binding.detailVipLoginTipText.text =
                                getString(R.string.please_buy_vip)
                            binding.detailVipLoginBuyVipBtn.visibility = View.VISIBLE
                            binding.detailVipLoginLoginBtn.visibility = View.GONE
                            binding.detailVipLoginBuyVipBtn.requestFocus()
                        } else {
                            binding.detailVipLoginTipText.text =
                                getString(R.string.please_login_continue)
                            binding.detailVipLoginBuyVipBtn.visibility = View.GONE
                            binding.detailVipLoginLoginBtn.visibility = View.VISIBLE
                            binding.detailVipLoginLoginBtn.requestFocus()
                        }
                    } else {
                        // With a 2,700 s duration and a 120 s trailer, reaching second 2,580 seeks
                        // to the end, which ends the episode and fires STATE_ENDED.
                        if (secondProgress != 0 && progress == secondProgress) {
                            player.seekTo(player.duration)
                        }
                    }

                    binding.detailSeekBar.progress = progress
                    binding.detailPlayTime.text =
                        "${Utils.formatDuration(player.currentPosition)}/${
                            Utils.formatDuration(
                                player.duration
                            )
                        }"

                    playingAdvShow(progress)
                }

                Log.d("TAG", "run: 1: $progress , 2: $secondProgress")
            }

            // Handler() binds to the calling thread's looper, the main thread on these paths, and
            // reposts this runnable. The loop stops only once the activity is finishing.
            Handler().postDelayed(this, 1000)
        }
    }

    /**
     * Every 10 seconds, hides the controller if the player is playing; a paused player keeps it
     * shown.
     */
    val hideVideoControllerRunnable = object : Runnable {
        override fun run() {
            if (isFinishing) {
                return
            }
            if (player.isPlaying) {
                binding.detailControllerLinear.visibility = View.GONE
            }
            Handler().postDelayed(this, 10000)
        }
    }

    /**
     * Counts the image ad down once a second. With adv_show_time 5 the first run shows 4; four
     * seconds later the count reaches 0, the ad is hidden and the episode starts through playVideo
     * and trySeeSetting.
     */
    private val imageAdvTimerRunnable = object : Runnable {
        override fun run() {
            if (isFinishing) {
                return
            }

            imageAdvTimer--

            binding.detailAdvSecondText.text =
                getString(R.string.close_adv, imageAdvTimer, videoAdvTipStr)

            if (imageAdvTimer == 0) {
                isPlayAdv = false
                playVideo(nowPlayUrl)

                binding.detailAdvSecondText.visibility = View.GONE
                binding.detailImageAdv.visibility = View.GONE

                trySeeSetting()
            } else {
                Handler().postDelayed(this, 1000)
            }
        }
    }

    /**
     * Playback resumes unless the gate flag is set, so coming back from the login or VIP page does
     * not play past the preview. The LOGIN_STATUS event clears the flag after login.
     */
    override fun onResume() {
        super.onResume()

        if (!isShowLoginBuyVipDialog) {
            player.play()
        }
    }

    /**
     * Paused whenever the screen leaves the foreground, for example while the VIP or login page is
     * open.
     */
    override fun onPause() {
        super.onPause()

        player.pause()
    }

    /**
     * Releases the player and, for logged-in users, posts the final position.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()

        if (PreferenceUtil.loginStatus) {
            saveMovieLogRequest()
        }
    }

}

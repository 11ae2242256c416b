/*
 * Hosts the main screen of a remote-controlled TV app: a row of menu radio buttons drives a
 * ViewPager2 of nine pages, and header buttons open search, watch history and VIP screens. Moving
 * focus onto a menu button selects its page, and pressing down on some of them broadcasts a
 * channel event that the pages react to. Events coming back (return to top, scroll hide/show,
 * dialog clicks) move focus or toggle the header and menu. At start it fetches home settings,
 * which supply the exit-dialog movies, optional recommendation and ad overlays, and an update
 * prompt. Back shows an exit dialog instead of finishing.
 */
package cn.soltalia.zoqlantv.component.main

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseViewBindingActivity
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.component.home.HomeFragment
import cn.soltalia.zoqlantv.component.home.TvFragment
import cn.soltalia.zoqlantv.component.movie.MovieFragment
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.component.search.SearchActivity
import cn.soltalia.zoqlantv.component.user.UserFragment
import cn.soltalia.zoqlantv.component.vip.VipActivity
import cn.soltalia.zoqlantv.component.watch.WatchCollectionActivity
import cn.soltalia.zoqlantv.databinding.ActivityMainBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import cn.soltalia.zoqlantv.utils.SystemTools
import cn.soltalia.zoqlantv.utils.UpdaterVersionAlert
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.system.exitProcess
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {


    /**
     * Set when a header view gains focus; the down-key listener reads it to skip one event and
     * clears it on any key.
     */
    private var isHeaderFocus = false   // 头部有焦点

    /**
     * Built only when the home-settings request succeeds, so exitAlertDialog checks that it is
     * initialized before use.
     */
    private lateinit var threeMovieAdapter: ExitDialogMovieAdapter  // 三个电影列表

    private lateinit var pageAdapter: ViewPager2Adapter

    private lateinit var exitAlert: AlertDialog

    /**
     * Tracks header and menu visibility so the scroll events change visibility only on a real
     * transition.
     */
    private var isShowMenu = true   //  是否显示菜单栏

    override fun initViews() {
        super.initViews()
        Log.d("TAG", "initViews: "+PreferenceUtil.token)


        /** 禁止ViewPager2滑动 */
        binding.mainViewPager.setUserInputEnabled(false)

        // These register focus-change listeners; initListener later adds key listeners to some of
        // the same buttons, which coexist because they are different listener types.
        menuBtnFocus(binding.mainMenuRadioBtnMe)
        menuBtnFocus(binding.mainMenuRadioBtnHome)
        menuBtnFocus(binding.mainMenuRadioBtnMovie)
        menuBtnFocus(binding.mainMenuRadioBtnTv)
        menuBtnFocus(binding.mainMenuRadioBtnCarton)
        menuBtnFocus(binding.mainMenuRadioBtnSanat)
        menuBtnFocus(binding.mainMenuRadioBtnMv)
        menuBtnFocus(binding.mainMenuRadioBtnUztil)
        menuBtnFocus(binding.mainMenuRadioBtnChannel)

        // The Me button leads down into page 0, whose focus target differs by login state;
        // onResume repeats this so a login done in another screen takes effect on return.
        if (PreferenceUtil.loginStatus){
            //登录成功，菜单能进我的
            binding.mainMenuRadioBtnMe.nextFocusDownId = R.id.meFragmentUserLinear
        } else {
            binding.mainMenuRadioBtnMe.nextFocusDownId = R.id.userFragmentLogin
        }

    }

    override fun initData() {
        super.initData()
        // 视图页数据绑定
        initViewPagerData(binding.mainViewPager)
        homeSettingData()

        // A launch intent with jumpType 1 opens the detail screen right away for movieId, which
        // falls back to 0 when absent.
        if (intent.getIntExtra("jumpType", 0) == 1) {
            JumpUtil.jumpActivityId(hostActivity, DetailActivity::class.java,intent.getIntExtra("movieId",0))
        }

    }


    override fun initListener() {
        super.initListener()

        /** 搜索点击 */
        binding.homeHeaderSearchLinear.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity, SearchActivity::class.java)
        }

        /** 观看历史点击 */
        binding.homeHeaderWatchLinear.setOnClickListener {
            JumpUtil.jumpActivityIsLogin(hostActivity, WatchCollectionActivity::class.java)
        }

        /** VIP点击 */
        binding.homeHeaderVipLinear.setOnClickListener {
            JumpUtil.jumpActivityIsLogin(hostActivity, VipActivity::class.java)
        }

        // Events arrive from the pages and dialogs; unknown messages are ignored.
        receiveEvent<EventModel> { model ->
            Log.d("TAG", "initListener: " + model.eventMsg)
            when (model.eventMsg) {
                // exitAlert is the dialog most recently built by exitAlertDialog.
                EventModel.EXIT_DIALOG_MOVIE_CLICK -> exitAlert.dismiss()
                EventModel.ME_FRAGMENT_CLICK_TO_HOME -> {
                    /** 从用户页返回 */
                    binding.mainMenuRadioBtnHome.requestFocus()
                    // If Home already has focus, requestFocus fires no focus change, so the page
                    // is set explicitly to guarantee page 1.
                    binding.mainViewPager.setCurrentItem(1)
                }
                EventModel.MENU_MOVIE_TOP -> {
                    binding.mainMenuRadioBtnMovie.requestFocus()
                }
                EventModel.MENU_TV_TOP -> {
                    binding.mainMenuRadioBtnTv.requestFocus()
                }
                EventModel.MENU_CARTON_TOP -> {
                    binding.mainMenuRadioBtnCarton.requestFocus()
                }
                EventModel.MENU_SANAT_TOP -> {
                    binding.mainMenuRadioBtnSanat.requestFocus()
                }
                EventModel.MENU_MV_TOP -> {
                    binding.mainMenuRadioBtnMv.requestFocus()
                }
                EventModel.MENU_OZTIL_TOP -> {
                    binding.mainMenuRadioBtnUztil.requestFocus()
                }
                EventModel.MENU_CHANNEL_TOP -> {
                    binding.mainMenuRadioBtnChannel.requestFocus()
                }
                EventModel.MENU_HOME_TOP -> {
                    binding.mainMenuRadioBtnHome.requestFocus()
                }
                EventModel.HOME_SCROLL_HIDE -> {
                    // The guard makes repeated hide events cheap: only the first one after a show
                    // changes visibility.
                    if (isShowMenu) {
                        isShowMenu = false
                        binding.mainHeaderLinear.visibility = View.GONE
                        binding.mainTopMenuScroll.visibility = View.GONE
                    }
                }
                EventModel.HOME_SCROLL_SHOW -> {
                    if (!isShowMenu) {
                        isShowMenu = true
                        binding.mainHeaderLinear.visibility = View.VISIBLE
                        binding.mainTopMenuScroll.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Only these six buttons forward a down press as an event; Me, Home and Movie keep the
        // default focus movement.
        menuBtnFocus(binding.mainMenuRadioBtnTv, EventModel.MENU_TV_DOWN)
        menuBtnFocus(binding.mainMenuRadioBtnSanat, EventModel.MENU_SANAT_DOWN)
        menuBtnFocus(binding.mainMenuRadioBtnCarton, EventModel.MENU_CARTON_DOWN)
        menuBtnFocus(binding.mainMenuRadioBtnMv, EventModel.MENU_MV_DOWN)
        menuBtnFocus(binding.mainMenuRadioBtnUztil, EventModel.MENU_OZTIL_DOWN)
        menuBtnFocus(binding.mainMenuRadioBtnChannel, EventModel.MENU_CHANNEL_DOWN)

        headerDownFocus(binding.homeHeaderUserLinear)
        headerDownFocus(binding.homeHeaderWatchLinear)
        headerDownFocus(binding.homeHeaderSearchLinear)
        // A view holds one key listener, so this replaces the up-key listener headerDownFocus set
        // on the search view; here only left is consumed.
        binding.homeHeaderSearchLinear.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_DPAD_LEFT //当焦点在搜索点击,左键按钮不起作用
        }
        // Consuming up and right keeps focus from leaving the VIP button in those directions.
        binding.homeHeaderVipLinear.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        }
    }

    override fun onResume() {
        super.onResume()
        if (PreferenceUtil.loginStatus){
            //登录成功，菜单能进我的
            binding.mainMenuRadioBtnMe.nextFocusDownId = R.id.meFragmentUserLinear
        } else {
            binding.mainMenuRadioBtnMe.nextFocusDownId = R.id.userFragmentLogin
        }
    }

    private fun homeSettingData() {

        // OkHttp runs this callback off the main thread, so every view and toast change is posted
        // with runOnUiThread.
        OkHttpUtil.getRequest(Api.HOME_SETTING, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { MyToast.showToast(hostActivity,getString(R.string.internet_error)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // A missing body ends the request silently, with no toast.
                val myResponse = response.body?.string() ?: return
                Log.d("TAG", "onResponse: $myResponse")
                val movieJsonArray: JSONArray
                val setting: JSONObject
                try {
                    val data = JSONObject(myResponse).getJSONObject("data")
                    movieJsonArray = data.getJSONArray("movie")
                    setting = data.getJSONObject("setting")
                } catch (e: JSONException) {
                    // Malformed JSON is wrapped and sent through onFailure, so the user sees the
                    // same network-error toast.
                    return onFailure(call, IOException(e))
                }
                runOnUiThread {
                    // The adapter is rebuilt from the movie array each time the settings load.
                    val mData = Gson().fromJson<List<MovieModel>>(movieJsonArray.toString(),object : TypeToken<List<MovieModel?>?>() {}.type)
                    threeMovieAdapter = ExitDialogMovieAdapter(mData)

                    if (setting.getInt("is_show_dialog_movie") == 1) {
                        val coverUrl = setting.getString("dialog_movie_cover")
                        val movieId = setting.getInt("dialog_movie_id")
                        recommendDialog(coverUrl, movieId)
                    }

                    if (setting.getInt("is_show_dialog_adv") == 1) {
                        val coverUrl = setting.getString("dialog_adv_cover")
                        advDialog(coverUrl)
                    }

                    // A higher server code triggers the prompt; for example, server 12 against
                    // installed 11 shows it, while 11 against 11 does not.
                    if (setting.getInt("version_code") > SystemTools.getAppVersionCode(hostActivity)) {
                        UpdaterVersionAlert.showUpdateVersionAlert(hostActivity,
                            setting.getString("version_content"), setting.getInt("version_status"), setting.getString("version_url"))
                    }
                }

            }
        },hostActivity)

    }

    /**
     * Page order here must match the index table in menuBtnFocus: 0 user, 1 home, 2 to 7 the movie
     * pages, 8 the TV page.
     */
    private fun initViewPagerData(viewPager: ViewPager2) {
        pageAdapter = ViewPager2Adapter(this)
        pageAdapter.addFragment(UserFragment())
        pageAdapter.addFragment(HomeFragment())
        pageAdapter.addFragment(MovieFragment(1))
        pageAdapter.addFragment(MovieFragment(2))
        pageAdapter.addFragment(MovieFragment(3))
        pageAdapter.addFragment(MovieFragment(4))
        pageAdapter.addFragment(MovieFragment(29))
        pageAdapter.addFragment(MovieFragment(34))
        pageAdapter.addFragment(TvFragment())
        viewPager.adapter = pageAdapter
        // Page 1 is the home page, matching the focus given to the Home button below.
        viewPager.currentItem = 1
        /** 首次打开首页菜单获取焦点 */
        binding.mainMenuRadioBtnHome.requestFocus()
    }


    /** 焦点改变切换页数 */
    private fun menuBtnFocus(btn: RadioButton) {
        // Read once so the listener compares against a fixed id.
        val id = btn.id
        btn.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                btn.isChecked = true
                // For example, focusing the Channel button maps to index 8, the TvFragment; an
                // unlisted id falls back to home.
                val vpIndex = when (id) {
                    R.id.mainMenuRadioBtnMe -> 0
                    R.id.mainMenuRadioBtnHome -> 1
                    R.id.mainMenuRadioBtnMovie -> 2
                    R.id.mainMenuRadioBtnTv -> 3
                    R.id.mainMenuRadioBtnSanat -> 4
                    R.id.mainMenuRadioBtnCarton -> 5
                    R.id.mainMenuRadioBtnMv -> 6
                    R.id.mainMenuRadioBtnUztil -> 7
                    R.id.mainMenuRadioBtnChannel -> 8
                    else -> 1
                }
                // False disables the scroll animation, so the page swaps at once as focus moves
                // along the menu.
                binding.mainViewPager.setCurrentItem(vpIndex, false)

                // Every menu focus gain broadcasts MENU_DOWN to the pages, whether or not the page
                // changed.
                sendEvent(EventModel(EventModel.MENU_DOWN))
            }
        }
    }

    /**
     * Each header view marks the header as focused and consumes up so focus cannot leave the top
     * of the screen.
     */
    private fun headerDownFocus(view: View) {
        /** 头部点完搜索VIP观看之后点击，判断是否头部有焦点 */
        view.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                isHeaderFocus = true
            }
        }
        view.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_DPAD_UP
        }
    }

    /**
     * Returning true for down on both press and release consumes it, so the default focus search
     * never moves focus below the menu; the page is told through the event instead.
     */
    private fun menuBtnFocus(view: View, event: String) {
        view.setOnKeyListener { _, keyCode, keyEvent ->
            /**
             * keyEvent.getAction() == KeyEvent.ACTION_DOWN
             * 解决KEYCODE_DPAD_DOWN按两次的BUG
             */
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !isHeaderFocus && keyEvent.action == KeyEvent.ACTION_DOWN) {
                sendEvent(EventModel(event))
            }
            // Cleared on every key event, press or release, so only the first key event after the
            // header gained focus is skipped.
            isHeaderFocus = false
            keyCode == KeyEvent.KEYCODE_DPAD_DOWN
        }
    }

    /**
     * Builds a new dialog on each back press and replaces exitAlert with it.
     */
    private fun exitAlertDialog() {
        val builder = AlertDialog.Builder(hostActivity)
        val inflater = LayoutInflater.from(hostActivity)
        val v = inflater.inflate(R.layout.exit_movie_dialog, null)
        builder.setView(v)
        exitAlert = builder.create()
        // Not cancelable, so back or an outside touch cannot dismiss it; only its buttons or a
        // movie click event close it.
        exitAlert.setCancelable(false)
        exitAlert.show()
        // The window exists only after create, and the transparent background lets the custom
        // layout's shape show.
        exitAlert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val exitDialogRecyclerView: RecyclerView = v.findViewById(R.id.exitDialogRecyclerView)
        val exitDialogExit: TextView = v.findViewById(R.id.exitDialogExitBtn)
        val exitDialogCancel: TextView = v.findViewById(R.id.exitDialogCancelBtn)

        // Three columns lay out the movies from the home settings.
        exitDialogRecyclerView.layoutManager = GridLayoutManager(hostActivity, 3)
        // The movies come with the home settings, which may not have arrived.
        if (::threeMovieAdapter.isInitialized) exitDialogRecyclerView.adapter = threeMovieAdapter

        exitDialogCancel.setOnClickListener { exitAlert.dismiss() }
        exitDialogExit.setOnClickListener {
            exitAlert.dismiss()
            // Ends the whole process with status 0 rather than just finishing this activity.
            exitProcess(0)
        }
    }

    /**
     * Shown as an overlay inside the main layout, not a dialog; focus starts on the watch button.
     */
    private fun recommendDialog(coverUrl: String, movieId: Int) {
        binding.mainRecommendMovieLinear.visibility = View.VISIBLE
        GlideUtil.showImageFitCenterCrop(binding.recommendDialogCover,coverUrl)
        binding.recommendDialogWatchBtn.requestFocus()
        binding.recommendDialogExitBtn.setOnClickListener {
            binding.mainRecommendMovieLinear.visibility = View.GONE
            binding.mainMenuRadioBtnHome.requestFocus()
        }
        binding.recommendDialogWatchBtn.setOnClickListener {
            JumpUtil.jumpActivityId(hostActivity, DetailActivity::class.java, movieId)
            binding.mainRecommendMovieLinear.visibility = View.GONE
            binding.mainMenuRadioBtnHome.requestFocus()
        }

        // With up, down and left consumed, right is the only way off the exit button, toward the
        // watch button.
        binding.recommendDialogExitBtn.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP|| keyCode == KeyEvent.KEYCODE_DPAD_LEFT
        }

        // Mirrors the exit button: only left moves focus, so focus stays within the two overlay
        // buttons.
        binding.recommendDialogWatchBtn.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        }
    }

    /**
     * A single-button overlay; focus goes to the exit button so the remote can close it at once.
     */
    private fun advDialog(coverUrl: String) {
        binding.mainDialogAdvMovieLinear.visibility = View.VISIBLE
        GlideUtil.showImageFitCenterCrop(binding.DialogAdvCover,coverUrl)
        binding.dialogAdvExitBtn.requestFocus()
        binding.dialogAdvExitBtn.setOnClickListener {
            binding.mainDialogAdvMovieLinear.visibility = View.GONE
            binding.mainMenuRadioBtnHome.requestFocus()
        }
    }

    /**
     * Back opens the exit dialog and returns true, so the activity is not finished; every other
     * key returns false without reaching the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitAlertDialog()
        }
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}

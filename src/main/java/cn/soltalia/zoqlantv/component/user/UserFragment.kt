/*
 * Builds a TV user page that shows either a login prompt or a profile panel, plus grids of
 * recommended, watched and collected movies. Each onResume re-checks the stored login flag,
 * switches the two panels and, only when logged in, fetches the profile; the page-data request
 * runs every time, logged in or not. Both requests answer on OkHttp callbacks, parse JSON and post
 * view updates to the UI thread, and skip them if the view is gone. Parsed history and collection
 * lists are also written to companion fields. Clicks open other activities or send a channel
 * event, and a LOGIN_STATUS event repeats the login check.
 */
package cn.soltalia.zoqlantv.component.user

import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import cn.soltalia.classroom.fragment.BaseViewBindingFragment
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.integral.IntegralActivity
import cn.soltalia.zoqlantv.component.login.LoginActivity
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.component.search.SearchActivity
import cn.soltalia.zoqlantv.component.setting.SettingActivity
import cn.soltalia.zoqlantv.component.tv.TvActivity
import cn.soltalia.zoqlantv.component.vip.VipActivity
import cn.soltalia.zoqlantv.component.watch.WatchCollectionActivity
import cn.soltalia.zoqlantv.databinding.FragmentUserBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil
import cn.soltalia.zoqlantv.utils.SpacesItemDecoration
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

class UserFragment : BaseViewBindingFragment<FragmentUserBinding>() {

    companion object {
        /**
         * Companion fields, so one copy is shared by every instance of this fragment. Both start
         * empty and are assigned only when a page-data response has a non-empty array, so an empty
         * array leaves the earlier list in place.
         */
        var historyList: List<MovieModel> = ArrayList()
        var collectionList: List<MovieModel> = ArrayList()
    }

    override fun initViews() {
        super.initViews()
        // The recommend grid has 3 columns and the other two grids have 6, so 12 history items
        // fill 2 rows of 6.
        binding.meFragmentRecommendRecyclerView.layoutManager = GridLayoutManager(hostActivity, 3)
        binding.meFragmentRecommendRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        binding.meFragmentRecordRecyclerView.layoutManager = GridLayoutManager(hostActivity, 6)
        binding.meFragmentRecordRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        binding.meFragmentCollectionRecyclerView.layoutManager = GridLayoutManager(hostActivity, 6)
        binding.meFragmentCollectionRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        ScaleUtil.classifyScale(binding.userFragmentLogin)
    }

    override fun initDatum() {
        super.initDatum()
    }

    override fun initListener() {
        super.initListener()
        binding.meFragmentCollectionRel.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity,WatchCollectionActivity::class.java)
        }

        binding.meFragmentVip.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity,VipActivity::class.java)
        }

        binding.userFragmentLogin.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity,LoginActivity::class.java)
        }

        // Returning true for DPAD_RIGHT consumes that key, so focus cannot move right from this
        // panel; every other key returns false and is handled as usual. The check ignores the
        // action, so both key down and key up are consumed.
        binding.meFragmentUserLinear.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        }

        // The same right-key block is used here; clicks on this view still reach its click
        // listener, which is set further down.
        binding.meFragmentTvRel.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        }

        binding.meFragmentSearchRel.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity, SearchActivity::class.java)
        }

        binding.meFragmentHomeRel.setOnClickListener {
            // No activity is started here; whoever receives this event decides how to go to the
            // home screen.
            sendEvent(EventModel(EventModel.ME_FRAGMENT_CLICK_TO_HOME))
        }

        binding.meFragmentIntegralLinear.setOnClickListener {
            // Unlike the other entries, this one goes through the helper that takes the login
            // state into account.
            JumpUtil.jumpActivityIsLogin(hostActivity,IntegralActivity::class.java)
        }

        binding.meFragmentSettingLinear.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity,SettingActivity::class.java)
        }

        binding.meFragmentTvRel.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity,TvActivity::class.java)
        }

        // Refresh the login state whenever another screen reports a login change
        receiveEvent<EventModel>(lifeEvent = Lifecycle.Event.ON_DESTROY) { event ->
            when(event.eventMsg){
                EventModel.LOGIN_STATUS -> {
                    loginStatus()
                }
            }
        }

    }

    /**
     * Both refreshes run on every resume, so returning from the login, collection or settings
     * screens reloads the profile and all three grids, and recreates their adapters.
     */
    override fun onResume() {
        super.onResume()
        loginStatus()
        getUserPageData()
    }



    /**
     * Runs both from onResume and from the LOGIN_STATUS event. A logged-out state only hides the
     * profile panel and makes no request, so the profile views keep whatever they last showed.
     */
    private fun loginStatus(){
        if(PreferenceUtil.loginStatus){
            binding.userFragmentLoginLinear.visibility = View.GONE
            binding.meFragmentUserLinear.visibility = View.VISIBLE
            getUserData()
        }else{
            binding.userFragmentLoginLinear.visibility = View.VISIBLE
            binding.meFragmentUserLinear.visibility = View.GONE
        }
    }

    private fun getUserData(){
        OkHttpUtil.getRequest(Api.USER_MSG,object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp calls back on a background thread, so views and toasts must be touched on
                // the UI thread, and only while the fragment is still attached.
                activity?.runOnUiThread{
                    MyToast.showToast(hostActivity,getString(R.string.internet_error))
                }

            }

            // A null body or a code other than 200 leaves the views unchanged and shows no toast.
            // A body that is not JSON is handled as a failed request.
            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body at once, and the body can be read only once; a
                // null body skips the let block entirely.
                response.body?.string()?.let {
                    Log.d("TAG", "onResponse: $it")
                    val jsonObject = try {
                        JSONObject(it)
                    } catch (e: JSONException) {
                        // Because let is inline, this return leaves onResponse itself, after the
                        // same toast path as a network error.
                        return onFailure(call, IOException(e))
                    }
                    if(jsonObject.getInt("code") == 200){
                        // Code and data are read on the OkHttp thread; only the view writes inside
                        // the next block run on the UI thread.
                        val jsonData = jsonObject.getJSONObject("data")
                        activity?.runOnUiThread {
                            if (view == null) return@runOnUiThread
                            val userPortrait = jsonData.getString("user_portrait")
                            GlideUtil.showAvatar(binding.userFragmentAvatarCover,userPortrait)
                            binding.meFragmentUsernameText.text = getString(R.string.user_name,jsonData.getString("user_nick_name"))
                            binding.userFramgentUserPoints.text = getString(R.string.user_user_points,jsonData.getInt("user_points"))
                            // The label is one of two fixed strings: vip_status 1 gives the first,
                            // and any other value, such as 0 or 2, gives the second.
                            binding.userFragmentVipStatus.text = getString(R.string.user_vip_status,if(jsonData.getInt("vip_status") == 1)"ئالىي ئەزا" else "ئادەتتىكى ئەزا")

                            // The expiry row appears only for vip_status 1, and user_end_time is
                            // shown as the raw string from the server, with no date formatting.
                            if(jsonData.getInt("vip_status") == 1){
                                binding.userFragmentVipTimeLinear.visibility = View.VISIBLE
                                binding.userFragmentVipTime.text = jsonData.getString("user_end_time")
                            }else{
                                binding.userFragmentVipTimeLinear.visibility = View.GONE
                            }
                        }
                    }

                }
            }
        }, hostActivity)
    }

    private fun getUserPageData(){
        OkHttpUtil.getRequest(Api.USER_PAGE_DATA,object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity?.runOnUiThread{
                    MyToast.showToast(hostActivity,getString(R.string.internet_error))
                }

            }

            // Unlike getUserData, the body is read here and then handed as a string to the UI
            // thread, where all parsing happens.
            override fun onResponse(call: Call, response: Response) {
                response.body?.string()?.let {json ->
                    Log.d("TAG", "onResponse: $json")
                    // Here the whole response is parsed on the UI thread. A body that is not JSON
                    // or lacks "data" is handled as a failed request; a missing "recommend",
                    // "history" or "collection" key throws instead of falling back. The fragment
                    // may have been detached while the request was in flight.
                    activity?.runOnUiThread {
                        if (view == null) return@runOnUiThread
                        val jsonObject = try {
                            JSONObject(json).getJSONObject("data")
                        } catch (e: JSONException) {
                            // onFailure is called from the UI thread here; runOnUiThread then runs
                            // its toast at once instead of queueing it.
                            return@runOnUiThread onFailure(call, IOException(e))
                        }

                        val recommendArray = jsonObject.getJSONArray("recommend")
                        // The TypeToken keeps the generic List<MovieModel> type, so Gson builds
                        // MovieModel objects instead of plain maps. The same type is reused for
                        // all three arrays.
                        val type : Type = object : TypeToken<List<MovieModel>>() {}.type
                        val recommendList: List<MovieModel> = Gson().fromJson(recommendArray.toString(), type)
                        // The recommend grid gets a new adapter on every response, even when the
                        // array is empty, which then leaves an empty grid that stays visible.
                        val recommendAdapter = UserRecommendMovieAdapter(recommendList,1)
                        binding.meFragmentRecommendRecyclerView.adapter = recommendAdapter

                        val historyJsonArray = jsonObject.getJSONArray("history")
                        val collectionJsonArray = jsonObject.getJSONArray("collection")

                        // An empty history array hides both the heading and the grid instead of
                        // showing an empty row; the collection block below follows the same rule.
                        if(historyJsonArray.length() > 0){
                            binding.meFragmentRecordText.visibility = View.VISIBLE
                            binding.meFragmentRecordRecyclerView.visibility = View.VISIBLE

                            historyList  = Gson().fromJson(historyJsonArray.toString(), type)
                            // History and collection share one adapter class and differ only in
                            // the second argument, 1 here and 2 for the collection grid.
                            val historyAdapter = UserRecordAdapter(historyList,1)
                            binding.meFragmentRecordRecyclerView.adapter = historyAdapter
                            // Called after the adapter is attached, and again on each refresh that
                            // has items.
                            ScaleUtil.movieItemScale(binding.meFragmentRecordRecyclerView,hostActivity)
                        }else{
                            binding.meFragmentRecordText.visibility = View.GONE
                            binding.meFragmentRecordRecyclerView.visibility = View.GONE
                        }

                        if(collectionJsonArray.length() > 0){
                            binding.meFragmentCollectionText.visibility = View.VISIBLE
                            binding.meFragmentCollectionRecyclerView.visibility = View.VISIBLE

                            collectionList  = Gson().fromJson(collectionJsonArray.toString(), type)
                            // The companion collectionList is set just before this adapter is
                            // built, so both hold the same list.
                            val collectionAdapter = UserRecordAdapter(collectionList,2)
                            binding.meFragmentCollectionRecyclerView.adapter = collectionAdapter
                            ScaleUtil.movieItemScale(binding.meFragmentCollectionRecyclerView,hostActivity)
                        }else{
                            binding.meFragmentCollectionText.visibility = View.GONE
                            binding.meFragmentCollectionRecyclerView.visibility = View.GONE
                        }
                    }
                }
            }
        }, hostActivity)
    }
}

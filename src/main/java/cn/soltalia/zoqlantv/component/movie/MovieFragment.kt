/*
 * Loads the rows for one content type from the server and shows them in a vertical list. The type
 * given to the constructor sets the request's query value and decides which menu event moves focus
 * into the list. The network callback parses the JSON response into HomeModel rows off the main
 * thread. It then posts to the UI thread to install a MovieAdapter over those rows. While the list
 * scrolls, the fragment broadcasts show or hide events through the event channel, so the
 * surrounding screen can react to how far the list has moved.
 */
package cn.soltalia.zoqlantv.component.movie

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.classroom.fragment.BaseViewBindingFragment
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.home.HomeModel
import cn.soltalia.zoqlantv.component.user.UserRecommendMovieAdapter
import cn.soltalia.zoqlantv.databinding.FragmentMovieBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil

import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.IOException

/**
 * dataType is fixed for the fragment's life and is used for the request, the focus events and the
 * adapter.
 */
class MovieFragment(private val dataType: Int) : BaseViewBindingFragment<FragmentMovieBinding>() {

    private var isVisible = false
    private var isInit = false
    private var isLoadOver = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisible = isVisibleToUser
    }

    override fun initViews() {
        super.initViews()
        val linearLayoutManager = LinearLayoutManager(hostActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.movieFragmentRecyclerView.layoutManager = linearLayoutManager
        // With no item animator, replacing or changing items in the list plays no change
        // animation.
        binding.movieFragmentRecyclerView.itemAnimator = null
    }

    override fun initDatum() {
        super.initDatum()
        // Each call starts a new request, and the list is filled only when its response arrives.
        getMovieData()
    }

    override fun initListener() {
        super.initListener()
        // Move focus into the list when the menu entry matching this fragment's type is pressed down
        receiveEvent<EventModel> {
            // Each branch pairs one menu event with one dataType value, so only the fragment of
            // the matching type takes focus; a menu event for another type leaves this fragment
            // unchanged.
            if (it.eventMsg == EventModel.MENU_TV_DOWN && dataType == 2) {
                binding.movieFragmentRecyclerView.requestFocus()
            } else if (it.eventMsg == EventModel.MENU_SANAT_DOWN && dataType == 3) {
                binding.movieFragmentRecyclerView.requestFocus()
            } else if (it.eventMsg == EventModel.MENU_CARTON_DOWN && dataType == 4) {
                binding.movieFragmentRecyclerView.requestFocus()
            } else if (it.eventMsg == EventModel.MENU_MV_DOWN && dataType == 29) {
                binding.movieFragmentRecyclerView.requestFocus()
            } else if (it.eventMsg == EventModel.MENU_OZTIL_DOWN && dataType == 34) {
                binding.movieFragmentRecyclerView.requestFocus()
            } else if (it.eventMsg == UserRecommendMovieAdapter.topMenuEvent(dataType)) {
                // Back at the top row: scroll to the top as HomeFragment does, which shows the menu again
                binding.movieFragmentRecyclerView.smoothScrollToPosition(0)
            }
        }
        // Running sum of vertical scroll, captured by the listener below. Upward scrolls give a
        // negative dy, so the sum falls back toward zero as the list moves up again.
        var totalDy: Int = 0
        binding.movieFragmentRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                // An event is sent on every scroll callback, not only when the threshold is
                // crossed. For example, scrolls of 20 and then 15 give 35, which is above 30, so
                // HIDE is sent; a later scroll of -10 gives 25, so SHOW is sent.
                if (totalDy <= 30) {
                    sendEvent(
                        EventModel(EventModel.HOME_SCROLL_SHOW)
                    )
                } else {
                    sendEvent(
                        EventModel(EventModel.HOME_SCROLL_HIDE)
                    )
                }
            }
        })
    }

    private fun getMovieData() {
        // The type is appended as a query value; for example, dataType 29 requests OTHER_DATA with
        // ?type=29.
        OkHttpUtil.getRequest(
            Api.OTHER_DATA + "?type=" + dataType,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp calls back on a background thread; the toast must go through the UI
                    // thread, while the fragment is still attached.
                    activity?.runOnUiThread {
                        MyToast.showToast(
                            hostActivity,
                            getString(R.string.internet_error)
                        )
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Parsing runs on the callback thread; only the view update is posted to the
                    // UI thread. A null body shows nothing and no error; a body that is not JSON
                    // or lacks "data" is handled as a failed request.
                    val result = response.body?.string()
                    if (result != null) {
                        val jsonArray = try {
                            val jsonObject = JSONObject(result)
                            jsonObject.getJSONArray("data")
                        } catch (e: JSONException) {
                            // The parse error is wrapped as an IOException so it goes through
                            // onFailure and shows the same network-error toast. The return ends
                            // onResponse before anything is posted.
                            return onFailure(call, IOException(e))
                        }
                        activity?.runOnUiThread {
                            // The runnable may run after the fragment's view has been destroyed,
                            // and reading binding then would fail, so the parsed rows are dropped.
                            if (view == null) return@runOnUiThread
                            showMovies(jsonArray)
                        }
                    }
                }

                private fun showMovies(jsonArray: JSONArray) {
                    val arrayList = ArrayList<HomeModel>()
                    // An empty data array builds no adapter, so the list keeps whatever adapter it
                    // had or stays blank.
                    if (jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            val jsonObjectChild = jsonArray.getJSONObject(i)
                            val type = jsonObjectChild.getInt("type")
                            val homeModel = HomeModel()
                            homeModel.type = type
                            // Rows of type 3 hold a list of plain strings in their data field,
                            // stored as classify; every other type holds movies, plus a banner
                            // list when one is present.
                            if (type == 3) {
                                homeModel.classify =
                                    Gson().fromJson<List<String>>(
                                        jsonObjectChild.getJSONArray("data").toString(),
                                        object : TypeToken<List<String>>() {}.type
                                    )
                            } else {
                                homeModel.data =
                                    Gson().fromJson<List<MovieModel>>(
                                        jsonObjectChild.getJSONArray("data").toString(),
                                        object : TypeToken<List<MovieModel>>() {}.type
                                    )
                                if (jsonObjectChild.has("banner")) {
                                    homeModel.bannerData =
                                        Gson().fromJson<List<MovieModel>>(
                                            jsonObjectChild.getJSONArray("banner").toString(),
                                            object : TypeToken<List<MovieModel>>() {}.type
                                        )
                                }
                            }
                            arrayList.add(homeModel)
                        }
                        // A new adapter replaces any earlier one, so a repeated load shows only
                        // the latest rows instead of adding to them.
                        val movieAdapter = MovieAdapter(arrayList, dataType)
                        binding.movieFragmentRecyclerView.adapter = movieAdapter
                    }
                }
            },
            hostActivity
        )
    }
}

/*
 * Shows the home feed in a vertical list. initDatum requests it through OkHttpUtil, and onResponse
 * parses the body's "data" array into HomeModel rows. It appends a trailing type-11 row and, on
 * the UI thread, sets a new HomeAdapter on the list. Scrolling publishes show or hide events on
 * the channel bus, a LOGIN_STATUS event refetches the feed and MENU_HOME_TOP scrolls back to the
 * first row. Network errors and bodies that do not parse both end in the same toast.
 */
package cn.soltalia.zoqlantv.component.home

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.classroom.fragment.BaseViewBindingFragment
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.component.tv.TvModel
import cn.soltalia.zoqlantv.databinding.FragmentHomeBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : BaseViewBindingFragment<FragmentHomeBinding>() {
    override fun initViews() {
        super.initViews()
        //configure the home list view
        val layoutManager = LinearLayoutManager(hostActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.homeFragmentRecyclerView.layoutManager = layoutManager
    }

    override fun initDatum() {
        super.initDatum()
        getHomeData()
    }

    override fun initListener() {
        super.initListener()
        // Running total of vertical scroll since this listener was attached. It starts again from
        // 0 whenever the list is at its top, as after a reload with a new adapter.
        var sumDy = 0
        binding.homeFragmentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                sumDy += dy
                // Not being able to scroll up means the list is at its top, so the total restarts
                // from zero there even if earlier deltas drifted.
                if (!recyclerView.canScrollVertically(-1)) sumDy = 0
                // An event goes out on every scroll callback, not just when the state changes. For
                // example, scrolling down 20 then 15 gives 35, which sends HIDE; scrolling back up
                // 10 gives 25, which sends SHOW again.
                if (sumDy <= 30) {
                    sendEvent(EventModel(EventModel.HOME_SCROLL_SHOW))
                } else {
                    sendEvent(EventModel(EventModel.HOME_SCROLL_HIDE))
                }
            }
        })

        // event listener
        receiveEvent<EventModel> {
            when (it.eventMsg) {
                EventModel.LOGIN_STATUS -> {
                    // Each reload builds a new adapter, which replaces the current list contents
                    // rather than adding to them.
                    getHomeData()
                }
                EventModel.MENU_HOME_TOP -> {
                    binding.homeFragmentRecyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    private fun getHomeData() {
        val url = Api.HOME_DATA
        OkHttpUtil.getRequest(url, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The fragment may have been detached while the request was in flight.
                activity?.runOnUiThread {
                    MyToast.showToast(hostActivity, getString(R.string.internet_error))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // A null body does nothing at all, with no toast. An empty string reaches
                // JSONObject and throws, so it takes the failure path below.
                response.body?.string()?.apply {
                    Log.d("TAG", "onResponse: $this")
                    // A body that is not JSON or lacks "data" is handled as a failed request.
                    val dataArray = try {
                        JSONObject(this).getJSONArray("data")
                    } catch (e: JSONException) {
                        // The inline apply lets this return leave onResponse itself, so the
                        // parsing below never runs on a bad body.
                        return onFailure(call, IOException(e))
                    }
                    // An empty array leaves whatever adapter is already set, and shows no toast.
                    if (dataArray.length() > 0) {
                        val datum = ArrayList<HomeModel>()
                        for (index in 0 until dataArray.length()) {
                            val item = dataArray.getJSONObject(index)
                            val type = item.getInt("type")
                            val model = HomeModel()
                            model.type = type
                            // Type 3 rows fill only tv. Every other type fills data and may also
                            // fill watchRecord and bannerData.
                            if (type == 3) {
                                val itemArray = item.getJSONArray("data")
                                model.tv = Gson().fromJson(
                                    itemArray.toString(),
                                    object : TypeToken<List<TvModel?>?>() {}.type
                                )
                            } else {
                                // movie data
                                var itemArray = item.getJSONArray("data")
                                model.data = Gson().fromJson(
                                    itemArray.toString(),
                                    object : TypeToken<List<MovieModel?>?>() {}.type
                                )
                                // The record is taken only when the array is non-empty; otherwise
                                // watchRecord keeps its empty default.
                                if (item.has("watch_record") && item.getJSONArray("watch_record").length() > 0) {
                                    itemArray = item.getJSONArray("watch_record")
                                    model.watchRecord = Gson().fromJson(
                                        itemArray.toString(),
                                        object : TypeToken<List<WatchRecordModel?>?>() {}.type
                                    )
                                }
                                // Unlike watch_record, banner is read whenever the key exists,
                                // even if its array is empty.
                                if (item.has("banner")) {
                                    itemArray = item.getJSONArray("banner")
                                    model.bannerData = Gson().fromJson(
                                        itemArray.toString(),
                                        object : TypeToken<List<MovieModel?>?>() {}.type
                                    )
                                }
                            }
                            datum.add(model)
                        }
                        // Loadmore shape
                        val loadMore = HomeModel()
                        // This row has only its type set, with all lists empty, and it is always
                        // the last row.
                        loadMore.type = 11
                        datum.add(loadMore)
                        // set up recyler view data
                        activity?.runOnUiThread {
                            // Once the fragment's view is gone, the update is skipped, so the list
                            // is not touched after the view has been torn down.
                            if (view == null) return@runOnUiThread
                            val adapter = HomeAdapter(datum)
                            binding.homeFragmentRecyclerView.adapter = adapter
                        }
                    }
                }
            }
        }, hostActivity)
    }
}

/*
 * Fills a four-column grid with TV entries fetched from the TV list endpoint, and ties the grid to
 * the home screen through broadcast events. Scrolling the grid sends show or hide events based on
 * the total vertical offset. A menu channel-down event moves focus into the grid until the
 * fragment is destroyed. The network reply arrives on an OkHttp thread and is parsed there; only
 * building the adapter happens on the UI thread.
 */
package cn.soltalia.zoqlantv.component.home

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.classroom.fragment.BaseViewBindingFragment
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.tv.TvFragmentAdapter
import cn.soltalia.zoqlantv.component.tv.TvModel
import cn.soltalia.zoqlantv.databinding.FragmentTvBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.SpacesItemDecoration
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.drake.channel.sendEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class TvFragment : BaseViewBindingFragment<FragmentTvBinding>() {

    override fun initViews() {
        super.initViews()
        val layoutManager = GridLayoutManager(hostActivity, 4)
        binding.tvFragmentRecyclerView.layoutManager = layoutManager
        binding.tvFragmentRecyclerView.addItemDecoration(SpacesItemDecoration(10))
    }

    override fun initDatum() {
        super.initDatum()

        // get tv list
        getTvList()

    }

    override fun initListener() {
        super.initListener()

        // The scroll offset is summed for the listener's whole life, so it tracks distance from
        // the top: scrolling down 20 then 15 gives 35 and a hide event, and scrolling back up 10
        // gives 25 and a show event.
        var totalDy = 0
        binding.tvFragmentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                if (totalDy <= 30) {
                    // An event goes out on every scroll callback, not only when the 30 threshold
                    // is crossed, so receivers may get the same event many times.
                    sendEvent(EventModel(EventModel.HOME_SCROLL_SHOW))
                } else {
                    sendEvent(EventModel(event = EventModel.HOME_SCROLL_HIDE))
                }
            }
        })


        // Listen for events until the fragment is destroyed
        ChannelScope(this@TvFragment, Lifecycle.Event.ON_DESTROY).launch {
            // The loop runs until the scope is cancelled at ON_DESTROY, and events that are not
            // EventModel are skipped.
            for (channelEvent in broadcastChannel.openSubscription()) {
                with(channelEvent.event) {
                    if (this is EventModel) {
                        when (eventMsg) {
                            EventModel.MENU_CHANNEL_DOWN -> {
                                binding.tvFragmentRecyclerView.requestFocus()
                            }
                        }
                    }
                }
            }
        }

    }

    private fun getTvList() {
        OkHttpUtil.getRequest(Api.TV_LIST, object : Callback {
            // OkHttp calls back off the main thread, so the toast is posted to the UI thread while
            // the fragment is still attached.
            override fun onFailure(call: Call, e: IOException) {
                activity?.runOnUiThread {
                    MyToast.showToast(hostActivity, getString(R.string.internet_error))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // An empty body does nothing. A body that is not JSON, or whose "data" is absent
                // or not an array, is handled as a failed request.
                response.body?.string()?.let {
                    Log.d("TAG", "onResponse: $it")
                    // The try is an expression, so returning from the catch leaves onResponse at
                    // once and sends parse errors through the same toast path as network failures.
                    val dataArray = try {
                        JSONObject(it).getJSONArray("data")
                    } catch (e: JSONException) {
                        return onFailure(call, IOException(e))
                    }
                    activity?.runOnUiThread {
                        // The request can outlive the fragment's view, so the adapter is only set
                        // while a view still exists.
                        if (view == null) return@runOnUiThread
                        // Gson turns the JSON array text into TvModel objects, and each call
                        // installs a new adapter in place of any earlier one.
                        val list: MutableList<TvModel> =
                            Gson().fromJson(dataArray.toString(), object :
                                TypeToken<List<TvModel>>() {}.type)
                        val adapter = TvFragmentAdapter(list)
                        binding.tvFragmentRecyclerView.adapter = adapter
                    }
                }

            }
        },hostActivity)
    }

}

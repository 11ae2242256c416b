/*
 * Fetches the TV channel list and shows it as a focusable four-column grid, and a click on a
 * channel opens TvPlayActivity with that channel's url. The response is parsed in two stages: the
 * data array is taken out on the OkHttp thread, then Gson maps it to TvModel items on the UI
 * thread. The same list backs both TvAdapter and the click listener, so a grid position indexes it
 * directly. A failed request or a malformed body only shows a toast, and the grid stays without
 * content.
 */
package cn.soltalia.zoqlantv.component.tv

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.databinding.ActivityTvBinding
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.owen.tvrecyclerview.widget.TvRecyclerView
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class TvActivity : BaseTitleActivity<ActivityTvBinding>() {
    override fun initViews() {
        super.initViews()

        // Four columns per row; the grid has no adapter until a response arrives.
        binding.tvRecyclerView.layoutManager = GridLayoutManager(hostActivity, 4)
    }

    override fun initData() {
        super.initData()

        getTvList()
    }

    private fun getTvList() {
        OkHttpUtil.getRequest(Api.TV_LIST, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(hostActivity, getString(R.string.internet_error))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body at once and can be called only once per response.
                val bodyStr = response.body?.string()
                if (bodyStr != null) {
                    Log.d("TAG", "onResponse: $bodyStr")
                    // "data" must be a JSON array. This runs on the OkHttp thread; a body that is
                    // not JSON or lacks it is handled as a failed request.
                    val dataArr = try {
                        JSONObject(bodyStr).getJSONArray("data")
                    } catch (e: JSONException) {
                        return onFailure(call, IOException(e))
                    }

                    runOnUiThread {
                        // A data array of n objects gives n TvModel items, and an empty array
                        // gives an empty grid.
                        val tvList: List<TvModel> = Gson().fromJson(
                            dataArr.toString(),
                            object : TypeToken<List<TvModel>>() {}.type
                        )

                        val adapter = TvAdapter(tvList)
                        binding.tvRecyclerView.adapter = adapter

                        // onItemPreSelected brings back the plain title and hides the marquee row,
                        // while onItemSelected hides the title and shows the marquee row.
                        binding.tvRecyclerView.setOnItemListener(object : TvRecyclerView.OnItemListener {
                            override fun onItemPreSelected(parent: TvRecyclerView?, itemView: View?, position: Int) {
                                val marqueeLinear = itemView!!.findViewById<LinearLayout>(R.id.tvItemMarqueeLinear)
                                val title = itemView.findViewById<TextView>(R.id.tvItemTitle)

                                title.visibility = View.VISIBLE
                                marqueeLinear.visibility = View.GONE
                            }

                            override fun onItemSelected(parent: TvRecyclerView?, itemView: View?, position: Int) {
                                val marqueeLinear = itemView!!.findViewById<LinearLayout>(R.id.tvItemMarqueeLinear)
                                val title = itemView.findViewById<TextView>(R.id.tvItemTitle)

                                title.visibility = View.GONE
                                marqueeLinear.visibility = View.VISIBLE
                            }

                            override fun onItemClick(parent: TvRecyclerView?, itemView: View?, position: Int) {
                                val bundle = Bundle()
                                // Here position indexes tvList, the same list the adapter
                                // displays.
                                bundle.putString("url", tvList[position].url)
                                JumpUtil.jumpActivity(hostActivity, TvPlayActivity::class.java, bundle)
                            }
                        })

                        // Focus goes to the grid once it has content, so remote navigation starts
                        // there.
                        binding.tvRecyclerView.requestFocus()
                    }
                }
            }
        }, hostActivity)
    }
}

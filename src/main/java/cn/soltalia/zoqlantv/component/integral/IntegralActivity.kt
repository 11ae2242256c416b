/*
 * Shows a focus-driven list of point exchange items with the user's point balance, and sends an
 * exchange request for the focused item after confirmation. initData fetches the list, and its
 * callback builds an IntegralAdapter from data.integral_list and fills the balance from
 * data.user_msg.user_points. The focus callbacks restyle rows and record selectedIntegralPos,
 * which the click path reads when the confirmed request is built. Network results arrive off the
 * main thread, so every view change is posted through runOnUiThread.
 */
package cn.soltalia.zoqlantv.component.integral

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.databinding.ActivityIntegralBinding
import cn.soltalia.zoqlantv.utils.DetermineDialog
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.owen.tvrecyclerview.widget.TvRecyclerView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

class IntegralActivity : BaseTitleActivity<ActivityIntegralBinding>() {

    /**
     * Position of the last row that gained focus. It starts at 0, so a click before any focus
     * change uses position 0.
     */
    private var selectedIntegralPos = 0

    override fun initViews() {
        super.initViews()
        // A vertical linear layout; the adapter is attached later, once the list response arrives.
        val manager = LinearLayoutManager(hostActivity)
        binding.integralRecyclerView.layoutManager = manager
    }

    override fun initData() {
        super.initData()
        getIntegralList()
    }

    override fun initListener() {
        super.initListener()
        binding.integralRecyclerView.setOnItemListener(object :
            TvRecyclerView.OnItemListener {
            // Undoes the highlight from onItemSelected on the row passed in, restoring the normal
            // background and white text on all four text views.
            override fun onItemPreSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                itemView.findViewById<View>(R.id.integralItemLinear)
                    .setBackgroundResource(R.drawable.vip_item_bg_normal)
                itemView.findViewById<TextView>(R.id.integralItemPriceText)
                    .setTextColor(resources.getColor(R.color.white))
                itemView.findViewById<TextView>(R.id.integralPriceTextSub)
                    .setTextColor(resources.getColor(R.color.white))
                itemView.findViewById<TextView>(R.id.integralItemTitleText)
                    .setTextColor(resources.getColor(R.color.white))
                itemView.findViewById<TextView>(R.id.integralItemTitleSubText)
                    .setTextColor(resources.getColor(R.color.white))
            }

            override fun onItemSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                // Recorded before restyling so that the exchange request uses the row that
                // currently holds focus.
                selectedIntegralPos = position
                itemView.findViewById<View>(R.id.integralItemLinear)
                    .setBackgroundResource(R.drawable.vip_item_bg_selected)
                itemView.findViewById<TextView>(R.id.integralItemPriceText)
                    .setTextColor(resources.getColor(R.color.vip_text_color))
                itemView.findViewById<TextView>(R.id.integralPriceTextSub)
                    .setTextColor(resources.getColor(R.color.vip_text_color))
                itemView.findViewById<TextView>(R.id.integralItemTitleText)
                    .setTextColor(resources.getColor(R.color.vip_text_color))
                itemView.findViewById<TextView>(R.id.integralItemTitleSubText)
                    .setTextColor(resources.getColor(R.color.vip_text_color))
            }

            override fun onItemClick(parent: TvRecyclerView, itemView: View, position: Int) {
                DetermineDialog.showDialog(
                    hostActivity,
                    getString(R.string.confirm_integral_almax),
                    false
                )
                // The exchange request is sent once the dialog is confirmed
                DetermineDialog().setListener {
                    // Reads selectedIntegralPos when the dialog is confirmed, not the click's
                    // position argument.
                    integralAlmalData()
                }
            }
        })
    }


    /**
     * Called once from initData. If the response lacks data.integral_list or data.user_msg, the
     * getJSONObject or getJSONArray calls throw on the callback thread.
     */
    private fun getIntegralList() {
        OkHttpUtil.getRequest(
            Api.INTEGRAL_LIST,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { MyToast.showToast(hostActivity, getString(R.string.internet_error)) }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // string() consumes the body once; a null body skips all parsing and leaves
                    // the list without an adapter.
                    val res = response.body?.string()
                    res?.let {
                        Log.d(
                            "TAG", "onResponse: $res"
                        )
                        val jsonData: JSONObject = JSONObject(res)
                        val getDataObj = jsonData.getJSONObject("data")
                        val data = getDataObj.getJSONArray("integral_list")
                        val userMsg = getDataObj.getJSONObject("user_msg")
                        runOnUiThread {
                            // Gson maps each array element onto an IntegralModel by its title, sub
                            // and integral keys.
                            val getMovingModel: List<IntegralModel> = Gson().fromJson(
                                data.toString(),
                                object : TypeToken<List<IntegralModel?>?>() {}.type
                            )
                            val myAdapter = IntegralAdapter(getMovingModel)
                            binding.integralRecyclerView.adapter = myAdapter
                            // Focus is requested after the adapter is set, so remote-control
                            // navigation starts inside the list.
                            binding.integralRecyclerView.requestFocus()
                            // user_points is formatted into the integral_kalduk string resource.
                            binding.integralKaldukText.text =
                                getString(R.string.integral_kalduk, userMsg.getInt("user_points"))
                        }
                    }
                }
            }, hostActivity
        )
    }


    /**
     * Sends the exchange as a GET whose id is the focused row's list position, so the third row
     * gives "?id=2". Whatever the status, the server's msg is shown as a toast.
     */
    private fun integralAlmalData() {
        OkHttpUtil.getRequest(
            Api.INTEGRAL_ALMAX + "?id=" + selectedIntegralPos,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { MyToast.showToast(hostActivity, getString(R.string.internet_error)) }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val res = response.body?.string()
                    res?.let {
                        Log.d(
                            "TAG", "onResponse: $res"
                        )
                        val jsonData: JSONObject = JSONObject(res)
                        runOnUiThread {
                            MyToast.showToast(hostActivity, jsonData.getString("msg"))
                            // Only status 200 closes the screen, 1500 ms after the toast is shown.
                            // Any other status leaves the list open.
                            if (jsonData.getInt("status") == 200) {
                                Handler().postDelayed({ finish() }, 1500)
                            }
                        }
                    }
                }
            }, hostActivity
        )
    }
}

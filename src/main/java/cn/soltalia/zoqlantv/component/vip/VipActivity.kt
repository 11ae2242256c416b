/*
 * Shows VIP plans on a TV screen, turns the focused plan into a payment QR code and polls until
 * payment is confirmed. initData fetches the plan list. Its response fills vipList, installs
 * VipAdapter and loads the QR code for the first plan, and each later focus change loads the QR
 * code for the focused position. Each QR response stores loginNum in payNum and starts a Handler
 * that calls getLoginQrCodeStatus every 2000 ms. A status of 2 clears the handler's messages,
 * shows a success toast and closes the screen 1500 ms later, while onDestroy clears any pending
 * poll.
 */
package cn.soltalia.zoqlantv.component.vip

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.integral.IntegralActivity
import cn.soltalia.zoqlantv.databinding.ActivityVipBinding
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.owen.tvrecyclerview.widget.TvRecyclerView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class VipActivity : BaseTitleActivity<ActivityVipBinding>() {
    /**
     * Assigned only when a QR code response arrives, so code outside the polling path must check
     * ::handler.isInitialized first, as onDestroy does.
     */
    lateinit var handler: Handler
    /**
     * Login number from the latest QR code response; it stays empty until the first one arrives
     * and is read by every status poll.
     */
    private var payNum = ""

    /**
     * Set on the UI thread in the same block that installs the adapter, so selection callbacks,
     * which need the adapter, always find it initialized.
     */
    private lateinit var vipList: List<VipModel>

    override fun initViews() {
        super.initViews()
        vipLinear.visibility = View.GONE
        binding.vipRecyclerView.layoutManager =
            LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)
    }

    override fun initData() {
        super.initData()
        getVipList()
    }

    override fun initListener() {
        super.initListener()
        binding.vipRecyclerView.setOnItemListener(object : TvRecyclerView.OnItemListener {
            // Restores the unselected look of the item losing focus: indicator hidden, normal
            // background and white text, the reverse of onItemSelected.
            override fun onItemPreSelected(
                parent: TvRecyclerView,
                itemView: View,
                position: Int
            ) {
                itemView.findViewById<View>(R.id.vip_item_indicator).visibility = View.INVISIBLE
                itemView.findViewById<View>(R.id.vipItemLinear)
                    .setBackgroundResource(R.drawable.vip_item_bg_normal)

                itemView.findViewById<TextView>(R.id.vipItemPriceText)
                    .setTextColor(resources.getColor(R.color.white))
                itemView.findViewById<TextView>(R.id.vipItemPriceTextSub)
                    .setTextColor(resources.getColor(R.color.white))

                itemView.findViewById<TextView>(R.id.vipItemTitleText)
                    .setTextColor(resources.getColor(R.color.white))
                itemView.findViewById<TextView>(R.id.vipItemTitleSubText)
                    .setTextColor(resources.getColor(R.color.white))
            }

            // Highlights the focused item, shows its title in nowVipTitle and requests a new
            // payment QR code; moving focus to item 2, for example, sends ?id=2.
            override fun onItemSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                itemView.findViewById<View>(R.id.vip_item_indicator).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.vipItemLinear)
                    .setBackgroundResource(R.drawable.vip_item_bg_selected)

                itemView.findViewById<TextView>(R.id.vipItemPriceText)
                    .setTextColor(resources.getColor(R.color.vip_text_color))
                itemView.findViewById<TextView>(R.id.vipItemPriceTextSub)
                    .setTextColor(resources.getColor(R.color.vip_text_color))

                itemView.findViewById<TextView>(R.id.vipItemTitleText)
                    .setTextColor(resources.getColor(R.color.vip_text_color))
                itemView.findViewById<TextView>(R.id.vipItemTitleSubText)
                    .setTextColor(resources.getColor(R.color.vip_text_color))

                binding.nowVipTitle.text = vipList[position].title

                payQrCode(position)
            }

            // Clicks do nothing here; a QR code is requested on focus alone.
            override fun onItemClick(parent: TvRecyclerView, itemView: View, position: Int) {
            }
        })

        binding.vipExBtn.setOnClickListener {
            JumpUtil.jumpActivityIsLogin(
                hostActivity, IntegralActivity::class.java
            )
        }

        //设置缩放
        ScaleUtil.classifyScale(binding.vipExBtn)
    }


    //获取会员列表数据
    private fun getVipList() {

        OkHttpUtil.getRequest(
            Api.VIP_LIST,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                    runOnUiThread {
                        MyToast.showToast(
                            hostActivity,
                            getString(R.string.internet_error)
                        )
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    response.body?.string()?.let {
                        Log.d("TAG", "onResponse: $it")

                        // A body that is not an object with a data array is routed into onFailure,
                        // so it shows the same network error toast as a failed request.
                        val jsonData = try {
                            JSONObject(it).getJSONArray("data")
                        } catch (e: JSONException) {
                            return onFailure(call, IOException(e))
                        }

                        runOnUiThread {
                            // The TypeToken subclass keeps the List<VipModel> element type that
                            // Gson needs, which a plain class literal would lose.
                            vipList = Gson().fromJson(
                                jsonData.toString(),
                                object : TypeToken<List<VipModel>>() {}.type
                            )

                            val adapter = VipAdapter(vipList)

                            binding.vipRecyclerView.adapter = adapter
                            // Gives the list focus so that key navigation starts on the plans.
                            binding.vipRecyclerView.requestFocus()

                            // The first title and QR code are set here for index 0, while the
                            // selection callbacks handle later focus moves.
                            binding.nowVipTitle.text = vipList[0].title

                            payQrCode(0)
                        }
                    }
                }
            }, hostActivity
        )
    }

    //获取支付二维码
    private fun payQrCode(vip_index: Int) {
        // The list position itself is sent as the id, for example ?id=0 for the first plan.
        OkHttpUtil.getRequest(
            Api.VIP_PAY_QR_CODE + "?id=${vip_index}",
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        MyToast.showToast(
                            hostActivity,
                            getString(R.string.internet_error)
                        )
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    response.body?.string()?.let {
                        Log.d("TAG", "onResponse: $it")

                        //解析
                        val jsonData = JSONObject(it).getJSONObject("data")

                        runOnUiThread {
                            GlideUtil.showImageFitCenterCrop(
                                binding.vipPayQrCover,
                                jsonData.getString("url")
                            )

                            // Stored before polling starts so each getLoginQrCodeStatus call
                            // queries the latest login number.
                            payNum = jsonData.getString("loginNum")

                            //开始轮询支付状态
                            handler = object : Handler(Looper.myLooper()!!) {
                                override fun handleMessage(msg: Message) {
                                    super.handleMessage(msg)

                                    getLoginQrCodeStatus()

                                    handler.sendEmptyMessageDelayed(0, 2000)
                                }
                            }

                            // The first poll fires 2000 ms after the QR code is shown.
                            handler.sendEmptyMessageDelayed(0, 2000)
                        }
                    }
                }
            }, hostActivity
        )
    }

    //检测登录状态
    fun getLoginQrCodeStatus() {
        // Uses whatever payNum holds when the request is built.
        OkHttpUtil.getRequest(
            Api.LOGIN_QR_CODE_STATUS + "?login_num=$payNum",
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        MyToast.showToast(
                            hostActivity,
                            getString(R.string.internet_error)
                        )
                    }
                }

                override fun onResponse(call: Call, response: Response) {

                    response.body?.string()?.let {
                        Log.d("TAG", "onResponse: $it")

                        //解析
                        val jsonData = JSONObject(it).getJSONObject("data")

                        // Only status 2 ends polling; any other value leaves the next scheduled
                        // poll in place.
                        if (jsonData.getInt("status") == 2) {
                            runOnUiThread {
                                // Clearing messages first stops the 2000 ms loop before the screen
                                // closes.
                                handler.removeCallbacksAndMessages(null)
                                MyToast.showToast(
                                    hostActivity,
                                    this@VipActivity.getString(R.string.open_vip_success)
                                )

                                // finish runs 1500 ms after the success toast is shown.
                                Handler().postDelayed({ finish() }, 1500)
                            }
                        }
                    }
                }
            }, hostActivity
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids UninitializedPropertyAccessException when the screen closes before any
        // QR code response has created handler.
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
    }
}

/*
 * Runs a TV login screen that fetches a QR code when it opens, shows it, and checks every two
 * seconds whether it has been scanned. When a scan is confirmed, the returned openid is exchanged
 * for a token. A device button, shown only when the server flags it, skips the QR path and logs in
 * with the Android ID instead. Each request goes through OkHttpUtil, and its callback moves onto
 * the UI thread with runOnUiThread before touching views or showing the network-error toast. Both
 * login paths end in wxLoginRequest, which stores the token, sends a login event and closes the
 * screen.
 */
package cn.soltalia.zoqlantv.component.login

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseViewBindingActivity
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.databinding.ActivityLoginBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.GlideUtil
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil
import cn.soltalia.zoqlantv.utils.SystemTools

import com.drake.channel.sendEvent

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class LoginActivity : BaseViewBindingActivity<ActivityLoginBinding>() {
    /**
     * Built inside runOnUiThread in getQrCode's success path, so it posts to the main looper. Its
     * messages drive the status polling and are cleared on a confirmed scan and in onDestroy.
     */
    private lateinit var handler : Handler

    /**
     * Stays empty until the QR response arrives, then is appended to every status query.
     */
    private var qrCodeLoginNumber = ""

    override fun initViews() {
        super.initViews()
    }

    override fun initData() {
        super.initData()
        getQrCode()
    }

    override fun initListener() {
        super.initListener()
        ScaleUtil.classifyScale(binding.loginDeviceBtn)
        binding.loginDeviceBtn.setOnClickListener {
            val androidId = SystemTools.getAndroidId(hostActivity)!!
            // Type 2 makes wxLoginRequest send this value as android_id instead of openid.
            wxLoginRequest(androidId,2)
            Log.d("TAG", "initData: $androidId")
        }
    }

    private fun getQrCode(){
        OkHttpUtil.getRequest(Api.LOGIN_QR_CODE, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(
                        hostActivity,
                        getString(R.string.internet_error)
                    )
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseData = response.body?.string()
                if (responseData != null) {
                    Log.d("TAG", "onResponse: $responseData")
                    // A body that is not JSON is handled as a failed request.
                    val jsonObject = try {
                        JSONObject(responseData)
                    } catch (e: JSONException) {
                        return onFailure(call, IOException(e))
                    }
                    // A non-200 code returns silently: no QR image, no button change, no polling
                    // and no toast.
                    if(jsonObject.getInt("code") != 200){
                        return
                    }
                    runOnUiThread {
                        val dataObj = jsonObject.getJSONObject("data")
                        GlideUtil.showImageFitCenterCrop(binding.loginQrCodeImage,dataObj.getString("url"))
                        //这个qrcode用于轮询扫码登录结果
                        qrCodeLoginNumber = dataObj.getString("loginNum")
                        //是否显示电视设备登录
                        binding.loginDeviceBtn.visibility = if (dataObj.getInt("is_device_r") == 1) View.VISIBLE else View.GONE
                        // Each message sends one status request and schedules the next 2000 ms
                        // later, without waiting for the previous response. The loop therefore
                        // keeps going until the messages are removed.
                        handler = object : Handler(Looper.myLooper()!!) {
                            override fun handleMessage(msg: Message) {
                                super.handleMessage(msg)
                                getLoginQrCodeStatus()
                                handler.sendEmptyMessageDelayed(0,2000)
                            }
                        }
                        handler.sendEmptyMessageDelayed(0,2000)
                    }
                }
            }
        },hostActivity)
    }

    fun getLoginQrCodeStatus(){
        // For example, a login number N produces LOGIN_QR_CODE_STATUS + "?login_num=N".
        OkHttpUtil.getRequest(Api.LOGIN_QR_CODE_STATUS + "?login_num=${qrCodeLoginNumber}", object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(
                        hostActivity,
                        getString(R.string.internet_error)
                    )
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseData = response.body?.string()
                if (responseData != null) {
                    Log.d("TAG", "onResponse: $responseData")
                    // A body that is not JSON or lacks "data" is handled as a failed request.
                    val dataObj = try {
                        val jsonObject = JSONObject(responseData)
                        jsonObject.getJSONObject("data")
                    } catch (e: JSONException) {
                        return onFailure(call, IOException(e))
                    }
                    // Any other status leaves the polling loop running, so the next tick asks
                    // again.
                    if(dataObj.getInt("status") == 2){
                        //扫码成功，使用openid通知服务器登录，获取token
                        handler.removeCallbacksAndMessages(null)
                        val openid = dataObj.getString("openid")
                        wxLoginRequest(openid,1)
                    }
                }
            }
        },hostActivity)
    }

    private fun wxLoginRequest(openid : String,type : Int){
        // For example, type 1 with value X produces "?openid=X&type=1", and any other type
        // produces "?android_id=X&type=2".
        var url = if(type == 1) "?openid=${openid}&type=1" else "?android_id=${openid}&type=2"
        OkHttpUtil.getRequest(Api.WX_LOGIN + url, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(
                        hostActivity,
                        getString(R.string.internet_error)
                    )
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val responseData = response.body?.string()
                if (responseData != null) {
                    // A body that is not JSON is handled as a failed request.
                    val jsonObject = try {
                        JSONObject(responseData)
                    } catch (e: JSONException) {
                        return onFailure(call, IOException(e))
                    }
                    // A non-200 code returns without a toast, and the screen stays open. The QR
                    // polling has already been stopped if a scan triggered this call.
                    if(jsonObject.getInt("code") != 200){
                        return
                    }
                    // The token is the whole "data" field read as a string. The event is sent
                    // before finish so that other screens learn the login state.
                    PreferenceUtil.loginStatus = true
                    PreferenceUtil.token = jsonObject.getString("data")
                    EventModel(EventModel.LOGIN_STATUS).sendEvent()
                    finish()
                }
            }
        },hostActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // the handler only exists once the QR code has loaded
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
    }
}

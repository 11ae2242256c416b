/*
 * Settings screen that shows the cache size and lets the user clear the cache, check for an app
 * update, log out, and open the help and about screens. The initViews, initData and initListener
 * overrides each call their super version first. Clearing the cache reruns initData to refresh the
 * size text and focus. The update check fetches HOME_SETTING with OkHttp, parses data.setting on
 * the callback thread, and switches to the UI thread for dialogs and toasts.
 */
package cn.soltalia.zoqlantv.component.setting

import android.util.Log
import android.view.View

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.databinding.ActivitySettingBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.DataCleanManager
import cn.soltalia.zoqlantv.utils.DetermineDialog
import cn.soltalia.zoqlantv.utils.JumpUtil
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import cn.soltalia.zoqlantv.utils.SystemTools
import cn.soltalia.zoqlantv.utils.UpdaterVersionAlert

import com.drake.channel.sendEvent

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class SettingActivity : BaseTitleActivity<ActivitySettingBinding>() {
    override fun initViews() {
        super.initViews()

        settingLinear.visibility = View.GONE
        // The logout button is shown only while a login is recorded.
        if (PreferenceUtil.loginStatus) {
            binding.settingLogoutBtn.visibility = View.VISIBLE
        } else {
            binding.settingLogoutBtn.visibility = View.GONE

        }
    }

    override fun initData() {
        super.initData()

        binding.settingCacheText.text = "(" + (DataCleanManager.getTotalCacheSize(hostActivity)) + ")"
        // Focus starts on the cache row so remote or keyboard navigation has a starting point.
        binding.settingCacheLinear.requestFocus()
    }

    override fun initListener() {
        super.initListener()

        binding.settingCacheLinear.setOnClickListener {
            clearCacheData()
        }
        binding.settingUpdateVersionLinear.setOnClickListener {
            versionData()
        }
        binding.settingLogoutBtn.setOnClickListener {
            DetermineDialog.showDialog(hostActivity, getString(R.string.confirm_logout), true)
            DetermineDialog().setListener {
                // On confirmation, the login flag and token are cleared and a LOGIN_STATUS event
                // is broadcast. Focus then moves to the cache row because the button that held it
                // becomes GONE.
                PreferenceUtil.loginStatus = false
                PreferenceUtil.token = ""
                sendEvent(EventModel(EventModel.LOGIN_STATUS))
                binding.settingLogoutBtn.visibility = View.GONE
                binding.settingCacheLinear.requestFocus()
            }
        }
        binding.settingHelpLinear.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity, HelpActivity::class.java)
        }
        binding.settingAboutLinear.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity, AboutActivity::class.java)
        }
    }

    private fun clearCacheData() {
        DetermineDialog.showDialog(hostActivity, getString(R.string.cache_clear_tips), true)
        DetermineDialog().setListener {
            DataCleanManager.clearAllCache(hostActivity)
            // Rerunning initData recomputes the cache size text after clearing and restores focus.
            initData()
        }

    }

    private fun versionData() {
        // 设置接口，判断是不是有版本更新
        OkHttpUtil.getRequest(Api.HOME_SETTING, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp callbacks run off the main thread, so the toast is posted with
                // runOnUiThread.
                runOnUiThread {
                    MyToast.showToast(hostActivity, getString(R.string.internet_error))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // If the body is null, nothing is shown.
                response.body?.string()?.let { str ->
                    Log.d("TAG", "onResponse: $str")
                    // Malformed JSON or missing data or setting keys throw JSONException. This is
                    // rerouted to onFailure as an IOException, so the user sees the same network
                    // error toast.
                    val settingObj = try {
                        val obj = JSONObject(str)
                        obj.getJSONObject("data").getJSONObject("setting")
                    } catch (e: JSONException) {
                        return onFailure(call, IOException(e))
                    }
                    runOnUiThread {
                        // The update alert appears only when the server's version_code is strictly
                        // greater than the installed one. For example, 12 against 11 shows the
                        // alert, while 11 against 11 shows the latest-version toast.
                        if (settingObj.getInt("version_code") > SystemTools.getAppVersionCode(hostActivity))
                            UpdaterVersionAlert.showUpdateVersionAlert(hostActivity, settingObj.getString("version_content"), settingObj.getInt("version_status"), settingObj.getString("version_url"))
                        else
                            MyToast.showToast(hostActivity, getString(R.string.now_new_version))
                    }
                }
            }
        }, hostActivity)
    }
}

/*
 * Small window and device helpers for keeping the screen on, reading the device id and reading the
 * installed version code.
 */
package cn.soltalia.zoqlantv.utils

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.WindowManager

object SystemTools {
    /**
     * 播放期间保持屏幕常亮
     */
    fun stopScreen(activity: Activity) {
        // The flag stays on this window until cleared, and nothing here clears it.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 设备的 ANDROID_ID
     */
    fun getAndroidId(context: Context): String? {
        // Returns null when the setting is absent.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * 本应用的 versionCode
     */
    fun getAppVersionCode(context: Context): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
}

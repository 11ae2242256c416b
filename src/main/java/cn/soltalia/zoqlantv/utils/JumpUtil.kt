/*
 * Starts activities from a Context and can add a Bundle or an int extra, or finish the caller. The
 * IsLogin variants open LoginActivity instead when the stored login flag is false. No
 * FLAG_ACTIVITY_NEW_TASK is set, so callers pass an Activity context.
 */
package cn.soltalia.zoqlantv.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.soltalia.zoqlantv.component.login.LoginActivity

object JumpUtil {
    fun jumpActivity(context: Context, cls: Class<*>?) {
        context.startActivity(Intent(context, cls))
    }

    fun jumpActivity(context: Context, cls: Class<*>?, bundle: Bundle?) {
        val intent = Intent(context, cls)
        intent.putExtras(bundle!!)
        context.startActivity(intent)
    }

    fun jumpActivityId(context: Context, cls: Class<*>?, id: Int) {
        val intent = Intent(context, cls)
        // The value is stored under the key "id", so the target reads it with getIntExtra("id",
        // default).
        intent.putExtra("id", id)
        context.startActivity(intent)
    }

    fun jumpActivityFinish(activity: Activity, cls: Class<*>?) {
        activity.startActivity(Intent(activity, cls))
        // finish() runs after startActivity and removes the caller, so Back from the new screen
        // skips it.
        activity.finish()
    }

    fun jumpActivityIsLogin(context: Context, cls: Class<*>?) {
        // The flag is read from storage on each call. When it is false, cls and any bundle are
        // dropped and LoginActivity receives no extras.
        if (PreferenceUtil.loginStatus) {
            context.startActivity(Intent(context, cls))
        } else {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    fun jumpActivityIsLogin(context: Context, cls: Class<*>?, bundle: Bundle?) {
        if (PreferenceUtil.loginStatus) {
            val intent = Intent(context, cls)
            intent.putExtras(bundle!!)
            context.startActivity(intent)
        } else {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}

/*
 * Persists the login flag and a token in the default MMKV store, and each property read or write
 * goes straight to storage.
 */
package cn.soltalia.zoqlantv.utils

import com.tencent.mmkv.MMKV

object PreferenceUtil {
    private const val LOGIN_STATUS = "LOGIN_STATUS"
    private const val TOKEN = "TOKEN"

    /**
     * Created on first access, so MMKV.initialize must run before either property is used.
     */
    private val mMkv: MMKV by lazy { MMKV.defaultMMKV() }

    var loginStatus: Boolean
        get() = mMkv.getBoolean(LOGIN_STATUS, false)
        set(status) {
            mMkv.putBoolean(LOGIN_STATUS, status)
        }

    var token: String?
        get() = mMkv.getString(TOKEN, "")
        set(value) {
            mMkv.putString(TOKEN, value!!)
        }

}

package cn.soltalia.zoqlantv.utils

import android.content.Context

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object OkHttpUtil {
    /**
     * One client for the whole app, so connections and threads are shared.
     */
    private val client = OkHttpClient()

    /**
     * 异步 GET 请求，回调在 OkHttp 线程执行
     */
    fun getRequest(url: String, callback: Callback, context: Context) {
        val builder = Request.Builder().url(url)
        client.newCall(addToken(builder).build()).enqueue(callback)
    }

    /**
     * 异步 POST 请求，回调在 OkHttp 线程执行
     */
    fun postRequest(url: String, body: RequestBody, callback: Callback, context: Context) {
        val builder = Request.Builder().url(url).post(body)
        client.newCall(addToken(builder).build()).enqueue(callback)
    }

    /**
     * The server knows the user only by the "token" header, sent while logged in.
     */
    private fun addToken(builder: Request.Builder): Request.Builder {
        val token = PreferenceUtil.token
        if (PreferenceUtil.loginStatus && !token.isNullOrEmpty()) {
            builder.header("token", token)
        }
        return builder
    }
}

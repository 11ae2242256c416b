package cn.soltalia.zoqlantv.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import cn.soltalia.zoqlantv.utils.HandleSSLHandshake
import cn.soltalia.zoqlantv.utils.Utils
import com.tencent.mmkv.MMKV

class App : Application() {
    /**
     * 设置分包与 https 传输证书
     * @param base Context
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed in attachBaseContext, before onCreate, so classes in secondary dex
        // files can load.
        MultiDex.install(this)
        //适配https
        HandleSSLHandshake.handleSSLHandshake()
    }

    override fun onCreate() {
        super.onCreate()
        // appKey is derived from the package name when the process starts. It keeps its empty
        // default until this line runs.
        appKey = Utils.encode(packageName)
        //MMKV初始化
        MMKV.initialize(this)
    }

    /**
     * appKey is shared through the companion, so any code can read it without holding an App
     * reference.
     */
    companion object {
        /**
         * 当前的应用唯一标识
         */
        var appKey = ""
    }
}

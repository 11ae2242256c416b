package cn.soltalia.zoqlantv.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity 基类
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * 该方法是在 onStart() 调用后，onResume() 调用前
     * @param savedInstanceState Bundle?
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initViews()
        initData()
        initListener()
    }

    /**
     * 初始化 view
     */
    protected open fun initViews() {

    }

    /**
     * 初始化 数据
     */
    protected open fun initData() {

    }

    /**
     * 初始化 监听
     */
    protected open fun initListener() {

    }
}

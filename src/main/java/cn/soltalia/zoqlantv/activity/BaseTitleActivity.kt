/*
 * Adds a shared header bar to activities that use view binding. The content view is set in
 * onCreate, so by the time BaseActivity.onPostCreate calls initViews the header views already
 * exist. initViews finds each header container by id, and initListener then attaches a navigation
 * action to each one. Every subclass layout must contain all six header ids; otherwise
 * findViewById returns null and the assignment to a non-null LinearLayout field fails.
 */
package cn.soltalia.zoqlantv.activity

import android.content.Intent
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.main.MainActivity
import cn.soltalia.zoqlantv.component.search.SearchActivity
import cn.soltalia.zoqlantv.component.setting.SettingActivity
import cn.soltalia.zoqlantv.component.vip.VipActivity
import cn.soltalia.zoqlantv.component.watch.WatchCollectionActivity
import cn.soltalia.zoqlantv.utils.JumpUtil

open class BaseTitleActivity<VB : ViewBinding> : BaseViewBindingActivity<VB>() {
    lateinit var headerLinear: LinearLayout
    private lateinit var backLinear: LinearLayout
    lateinit var searchLinear: LinearLayout
    lateinit var settingLinear: LinearLayout
    lateinit var watchLinear: LinearLayout
    lateinit var vipLinear: LinearLayout


    /**
     * 设置 view
     */
    override fun initViews() {
        // Parent hooks run first, so subclasses see the same setup order as the base class.
        super.initViews()
        //获取 view
        headerLinear = findViewById(R.id.headerContainerLinear)
        backLinear = findViewById(R.id.headerHomeLinear)
        settingLinear = findViewById(R.id.headerSettingLinear)
        searchLinear = findViewById(R.id.headerSearchLinear)
        watchLinear = findViewById(R.id.headerWatchLinear)
        vipLinear = findViewById(R.id.headerVipLinear)
    }

    /**
     * 监听事件
     */
    override fun initListener() {
        // This relies on initViews having already filled the lateinit fields, which the call order
        // in onPostCreate guarantees.
        super.initListener()
        //返回首页
        backLinear.setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and removes
            // the activities above it. finish() then also closes this activity, even if it was not
            // above MainActivity.
            val mainIntent = Intent(hostActivity, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainIntent)
            finish()
        }
        //搜索
        searchLinear.setOnClickListener {
            // Search and settings open directly; the watch and VIP entries below go through
            // jumpActivityIsLogin instead.
            JumpUtil.jumpActivity(hostActivity, SearchActivity::class.java)
        }
        //设置
        settingLinear.setOnClickListener {
            JumpUtil.jumpActivity(hostActivity, SettingActivity::class.java)
        }
        //观看记录与收藏（需登录）
        watchLinear.setOnClickListener {
            JumpUtil.jumpActivityIsLogin(hostActivity, WatchCollectionActivity::class.java)
        }
        //会员（需登录）
        vipLinear.setOnClickListener {
            JumpUtil.jumpActivityIsLogin(hostActivity, VipActivity::class.java)
        }
    }

}

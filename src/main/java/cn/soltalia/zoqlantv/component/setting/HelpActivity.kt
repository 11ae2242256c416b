/*
 * Title-bar activity whose only content is a WebView; it loads the bundled help page after the
 * base class has set up its views.
 */
package cn.soltalia.zoqlantv.component.setting

import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.databinding.ActivityHelpBinding

/**
 * 帮助页面，显示随应用附带的 assets/help.html
 */
class HelpActivity : BaseTitleActivity<ActivityHelpBinding>() {
    override fun initViews() {
        super.initViews()
        binding.helpWebView.loadUrl("file:///android_asset/help.html")
    }
}

/*
 * Shows the about screen through ActivityAboutBinding and adds nothing to the base title
 * activity's view setup.
 */
package cn.soltalia.zoqlantv.component.setting

import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.databinding.ActivityAboutBinding

class AboutActivity : BaseTitleActivity<ActivityAboutBinding>() {
    override fun initViews() {
        super.initViews()
    }
}

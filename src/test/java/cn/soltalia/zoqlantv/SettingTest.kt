/*
 * Checks the settings screen: the cache size and clearing it, the version check with its update
 * alert and download, the help and about pages, and logout. The version paths take their answers
 * from server.homeSetting, which a test changes before opening the screen. Logout is checked
 * through PreferenceUtil and through the events received on broadcastChannel.
 */
package cn.soltalia.zoqlantv

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.setting.AboutActivity
import cn.soltalia.zoqlantv.component.setting.HelpActivity
import cn.soltalia.zoqlantv.component.setting.SettingActivity
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import com.drake.channel.broadcastChannel
import com.liys.view.LineCentreProView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SettingTest : AppTest() {
    private fun openSetting() = open(SettingActivity::class.java)

    @Test
    fun cacheClearedNewestVersionHelpAndAbout() {
        // A 2048-byte file in the cache shows as 2048 / 1024 = "(2.0KB)"; after clearing, the
        // label reads "(0.0Byte)".
        File(RuntimeEnvironment.getApplication().cacheDir, "picture.bin").writeBytes(ByteArray(2048))
        val page = openSetting()
        assertEquals("(2.0KB)", page.binding.settingCacheText.text.toString())
        // No one is logged in here, so the logout button stays hidden.
        assertEquals(View.GONE, page.binding.settingLogoutBtn.visibility)
        page.binding.settingCacheLinear.performClick()
        answerDialog(true)
        assertEquals("(0.0Byte)", page.binding.settingCacheText.text.toString())

        // With the default homeSetting no newer version is reported, so the check ends in the
        // newest-version toast.
        page.binding.settingUpdateVersionLinear.performClick()
        waitUntil("the newest-version toast") { toastText() == page.getString(R.string.now_new_version) }

        page.binding.settingHelpLinear.performClick()
        // The started intent is opened as a real activity so that its WebView loads.
        val help = open(HelpActivity::class.java, nextStarted())
        assertEquals("file:///android_asset/help.html", shadowOf(help.binding.helpWebView).lastLoadedUrl)
        page.binding.settingAboutLinear.performClick()
        val about = open(AboutActivity::class.java, nextStarted())
        assertTrue(texts(about.window.decorView).contains(about.getString(R.string.screen_about_text)))
    }

    @Test
    fun versionCheckErrorPageShowsTheNetworkError() {
        server.failing += Api.HOME_SETTING
        val page = openSetting()
        // The version row is reached with D-pad keys, so the failing check is started through key
        // focus as on a TV.
        pressUntil(page, KeyEvent.KEYCODE_DPAD_DOWN, R.id.settingUpdateVersionLinear)
        press(page, KeyEvent.KEYCODE_DPAD_CENTER)
        waitForNetworkError()
    }

    @Test
    fun newerVersionShowsTheUpdateAlertDownloadsAndInstalls() {
        // A version_code of 2 is reported as newer here, so the update alert shows.
        server.homeSetting["version_code"] = 2
        openSetting().binding.settingUpdateVersionLinear.performClick()
        waitUntil("the update alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(server.homeSetting["version_content"], alert.findViewById<TextView>(R.id.update_alert_content_text).text.toString())
        alert.findViewById<View>(R.id.update_alert_yes_btn).performClick()
        val progress = alert.findViewById<LineCentreProView>(R.id.update_alert_progress)
        assertEquals(View.VISIBLE, progress.visibility)

        // The install intent is only started after the download, so by then the progress must read
        // 100 and the file must be 64 * 1024 = 65536 bytes.
        val install = nextStarted()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(100, progress.progress)
        val app = RuntimeEnvironment.getApplication()
        // externalCacheDir can be null, in which case the file is looked for in cacheDir.
        assertEquals(64 * 1024L, File(app.externalCacheDir ?: app.cacheDir, "update.apk").length())
    }

    @Test
    fun logoutAfterConfirmClearsTheLogin() {
        logIn()
        // The subscription is opened before logout, since a broadcast subscription receives only
        // what is sent after it opens.
        val events = broadcastChannel.openSubscription()
        val page = openSetting()
        assertEquals(View.VISIBLE, page.binding.settingLogoutBtn.visibility)
        page.binding.settingLogoutBtn.performClick()
        answerDialog(true)
        assertFalse(PreferenceUtil.loginStatus)
        assertEquals("", PreferenceUtil.token)
        assertEquals(View.GONE, page.binding.settingLogoutBtn.visibility)
        // tryReceive drains the buffered events without suspending; the sequence ends at the first
        // null, meaning nothing is left.
        val sent = generateSequence { events.tryReceive().getOrNull()?.event }.toList()
        events.cancel()
        assertTrue(sent.any { it is EventModel && it.eventMsg == EventModel.LOGIN_STATUS })
    }
}

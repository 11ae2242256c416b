/*
 * Covers the QR login screen. openLogin opens it and waits until the server has handed out a new
 * login number and the QR image for that number has been requested. The tests then drive scanning,
 * device login, polling and the error page. A login is checked through PreferenceUtil's status and
 * token, and reloads of the main screen are counted from server.requests through homeLoads.
 */
package cn.soltalia.zoqlantv

import android.content.Intent
import android.provider.Settings
import android.view.View
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.login.LoginActivity
import cn.soltalia.zoqlantv.component.main.MainActivity
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class LoginTest : AppTest() {
    /**
     * The count builds up over a test, so callers compare it with a value taken just before the
     * action they check.
     */
    private fun homeLoads() = server.requests.count { it.endsWith("newtvv2.movie/home") }

    /** Opens the login screen and waits for its QR code; gives the screen and its login number. */
    private fun openLogin(intent: Intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)): Pair<LoginActivity, String> {
        // The snapshot makes the wait below end only on a number issued for this opening, so
        // last() is the new one.
        val before = server.loginNums.size
        val login = open(LoginActivity::class.java, intent)
        waitUntil("the QR code") { server.loginNums.size > before }
        val num = server.loginNums.last()
        // Waiting for the image request means the QR code for this number has been asked for
        // before the test goes on.
        waitForRequest("qr/login-$num.png")
        return login to num
    }

    @Test
    fun qrCodeErrorPageShowsTheNetworkError() {
        server.failing += Api.LOGIN_QR_CODE
        open(LoginActivity::class.java)
        waitForNetworkError()
    }

    @Test
    fun scanLogsInAndScreensReload() {
        val start = homeLoads()
        val main = open(MainActivity::class.java)
        // The main screen must have finished its first home load before the user tab is used.
        waitUntil("the home page") { homeLoads() > start }
        main.binding.mainMenuRadioBtnMe.requestFocus()
        waitUntil("the user page") { main.findViewById<View>(R.id.userFragmentLogin)?.isShown == true }
        main.findViewById<View>(R.id.userFragmentLogin).performClick()
        val intent = nextStarted()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // Taken just before login, so the later wait counts only a reload caused by logging in.
        val homes = homeLoads()
        val (login, num) = openLogin(intent)
        // The screen must already be polling this number, so the scan is picked up by a poll
        // rather than being there before the first one.
        waitForRequest("loginnumstatus?login_num=$num")
        server.scan(num)
        waitUntil("the screen to close") { login.isFinishing }
        assertTrue(PreferenceUtil.loginStatus)
        assertEquals(server.userToken(), PreferenceUtil.token)
        waitUntil("the user page as logged in") { main.findViewById<View>(R.id.meFragmentUserLinear).isShown }
        waitUntil("the home page to reload") { homeLoads() > homes }
    }

    @Test
    fun deviceLogin() {
        // Setting this ANDROID_ID makes the device-login request carry "tv-9", which the request
        // check below looks for.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "tv-9")
        val (login, _) = openLogin()
        waitUntil("the device button") { login.binding.loginDeviceBtn.isShown }
        login.binding.loginDeviceBtn.performClick()
        waitUntil("the screen to close") { login.isFinishing }
        assertTrue(requested("wxlogin?android_id=tv-9&type=2"))
        assertTrue(PreferenceUtil.loginStatus && PreferenceUtil.token!!.isNotEmpty())
    }

    @Test
    fun unscannedNumberKeepsPolling() {
        val (login, num) = openLogin()
        // Three polls of an unscanned number show that polling goes on after each not-yet answer;
        // the idle then lets any pending close run before the check.
        waitUntil("three polls") { server.requests.count { it.endsWith("loginnumstatus?login_num=$num") } >= 3 }
        idle()
        assertFalse(login.isFinishing || PreferenceUtil.loginStatus)
    }
}

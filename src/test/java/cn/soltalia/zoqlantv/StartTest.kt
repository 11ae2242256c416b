/*
 * Covers launch and the splash screen, the main screen's pages, menu, header and overlays, the
 * exit dialog on BACK, answers that arrive after pages are closed, and the shared title bar on the
 * about screen. launcher checks that the manifest's launch intent names SplashActivity and opens
 * SplashActivity with that intent. main opens MainActivity and waits for homesetting, because the
 * overlays, splash cover and update alert follow server.homeSetting, which tests set beforehand.
 * Error cases add Api endpoints to server.failing.
 */
package cn.soltalia.zoqlantv

import android.app.AlertDialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.component.login.LoginActivity
import cn.soltalia.zoqlantv.component.main.MainActivity
import cn.soltalia.zoqlantv.component.search.SearchActivity
import cn.soltalia.zoqlantv.component.setting.AboutActivity
import cn.soltalia.zoqlantv.component.setting.SettingActivity
import cn.soltalia.zoqlantv.component.splash.SplashActivity
import cn.soltalia.zoqlantv.component.vip.VipActivity
import cn.soltalia.zoqlantv.component.watch.WatchCollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.ApiStandIn
import java.util.concurrent.CountDownLatch

/** Launch and splash, the main screen and the title bar. */
class StartTest : AppTest() {
    /**
     * Opens SplashActivity with the package's own launch intent, after asserting that this intent
     * names SplashActivity.
     */
    private fun launcher(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return open(SplashActivity::class.java, intent)
    }

    private fun main(): MainActivity {
        val main = open(MainActivity::class.java)
        // Waiting for homesetting and then idling lets its answer decide the overlays before the
        // test looks.
        waitForRequest("newtvv2.movie/homesetting")
        idle()
        return main
    }

    @Test
    fun splashShowsCoverCountsDownAndOpensMain() {
        val splash = launcher()
        waitUntil("the countdown") { splash.binding.splashTimeText.text.isNotEmpty() }
        assertEquals(View.VISIBLE, splash.binding.splashCover.visibility)
        // The countdown's first text begins with 4.
        assertTrue(splash.binding.splashTimeText.text.startsWith("4"))
        // When the countdown ends the splash starts MainActivity and finishes itself.
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashWithoutCoverPlaysTheRawVideo() {
        // With is_show_splash at 0 there is no cover, and the bundled raw video plays instead.
        server.homeSetting["is_show_splash"] = 0
        val splash = launcher()
        waitUntil("the video") { splash.binding.splashPlayerView.player != null }
        val uri = splash.binding.splashPlayerView.player!!.currentMediaItem!!.localConfiguration!!.uri
        assertEquals("rawresource", uri.scheme)
        assertEquals(View.GONE, splash.binding.splashCover.visibility)
    }

    @Test
    fun splashWithoutItsSettingsPlaysTheRawVideo() {
        // A failed settings request also falls back to the raw video, after showing the network
        // error.
        server.failing += Api.HOME_SETTING
        val splash = launcher()
        waitForNetworkError()
        val uri = splash.binding.splashPlayerView.player!!.currentMediaItem!!.localConfiguration!!.uri
        assertEquals("rawresource", uri.scheme)
    }

    @Test
    fun okOnTheCoverOpensTheSplashMovie() {
        val splash = launcher()
        waitUntil("the cover") { splash.binding.splashCover.visibility == View.VISIBLE }
        // onKeyDown is called directly, so the cover gets OK without key routing through focus.
        splash.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        val toMain = nextStarted()
        // jumpType 1 makes MainActivity go on to DetailActivity with the splash movie's id.
        assertEquals(1, toMain.getIntExtra("jumpType", 0))
        open(MainActivity::class.java, toMain)
        val detail = nextStarted()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(ApiStandIn.SPLASH_MOVIE_ID, detail.getIntExtra("id", 0))
    }

    @Test
    fun mainPagesMenuAndHeader() {
        val main = main()
        val pager = main.binding.mainViewPager
        // There are 9 pages, starting on page 1; focusing a menu button switches page with no
        // click, so Cartoon gives 5 and Me gives 0.
        assertEquals(9, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        main.binding.mainMenuRadioBtnCarton.requestFocus()
        assertEquals(5, pager.currentItem)
        main.binding.mainMenuRadioBtnMe.requestFocus()
        assertEquals(0, pager.currentItem)

        main.binding.homeHeaderSearchLinear.performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted().component!!.className)
        // Before login the watch button leads to LoginActivity; after logIn it opens
        // WatchCollectionActivity.
        main.binding.homeHeaderWatchLinear.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        logIn()
        main.binding.homeHeaderWatchLinear.performClick()
        assertEquals(WatchCollectionActivity::class.java.name, nextStarted().component!!.className)
        main.binding.homeHeaderVipLinear.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun homeSettingOverlaysAndUpdateAlert() {
        // Turning on both overlays and reporting version 2 makes all three appear together: two
        // overlay views and the update dialog.
        server.homeSetting["is_show_dialog_movie"] = 1
        server.homeSetting["is_show_dialog_adv"] = 1
        server.homeSetting["version_code"] = 2
        val main = main()
        waitUntil("the overlays") { main.binding.mainRecommendMovieLinear.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.binding.mainDialogAdvMovieLinear.visibility)
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)

        main.binding.recommendDialogWatchBtn.performClick()
        // The watch button opens the movie given by dialog_movie_id and hides its overlay.
        assertEquals(server.homeSetting["dialog_movie_id"], nextStarted().getIntExtra("id", 0))
        assertEquals(View.GONE, main.binding.mainRecommendMovieLinear.visibility)
        main.binding.dialogAdvExitBtn.performClick()
        assertEquals(View.GONE, main.binding.mainDialogAdvMovieLinear.visibility)
    }

    @Test
    fun noOverlaysOrAlertByDefault() {
        val main = main()
        assertEquals(View.GONE, main.binding.mainRecommendMovieLinear.visibility)
        assertEquals(View.GONE, main.binding.mainDialogAdvMovieLinear.visibility)
        // By default no dialog has been created at all, so getLatestDialog gives null.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun backShowsExitDialogWithThreeMoviesAndCancelCloses() {
        val main = main()
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The idle lets the exit dialog load its movie list before it is counted.
        idle()
        val movies = dialog.findViewById<RecyclerView>(R.id.exitDialogRecyclerView)
        assertEquals(3, movies.adapter!!.itemCount)
        dialog.findViewById<TextView>(R.id.exitDialogCancelBtn).performClick()
        // Cancel dismisses only the dialog; the main screen keeps running.
        assertTrue(!dialog.isShowing)
        assertTrue(!main.isFinishing)
    }

    @Test
    fun backShowsTheExitDialogWhenTheSettingsFail() {
        server.failing += Api.HOME_SETTING
        val main = open(MainActivity::class.java)
        waitForNetworkError()
        // The exit dialog does not depend on the settings answer, so BACK still shows it after the
        // failure.
        press(main, KeyEvent.KEYCODE_BACK)
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun pagesClosedBeforeTheirAnswersArrive() {
        logIn()
        // Counting the latch down only after the activity is destroyed makes the four requests
        // below finish after their pages are gone; the crashes list must stay empty.
        server.gate = CountDownLatch(1)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        toMeTab(c.get())
        toTab(c.get(), R.id.mainMenuRadioBtnChannel)
        c.pause().stop().destroy()
        server.gate!!.countDown()
        listOf("user/userpagedata", "auth/usermsg", "othermovie?type=34", "tv/index").forEach(::waitForRequest)
        idle(1000)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun titleBarButtons() {
        // The about screen carries the title bar; before login, watch and VIP both lead to
        // LoginActivity.
        val about = open(AboutActivity::class.java)
        about.searchLinear.performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted().component!!.className)
        about.settingLinear.performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted().component!!.className)
        about.watchLinear.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        about.vipLinear.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        logIn()
        about.watchLinear.performClick()
        assertEquals(WatchCollectionActivity::class.java.name, nextStarted().component!!.className)
        about.vipLinear.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted().component!!.className)
        about.findViewById<View>(R.id.headerHomeLinear).performClick()
        val home = nextStarted()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Home starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP set and finishes the about screen.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(about.isFinishing)
    }
}

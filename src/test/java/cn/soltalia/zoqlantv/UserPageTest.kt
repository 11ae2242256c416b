/*
 * Tests the user ("me") page, which is page 0 of MainActivity's pager. userPage opens
 * MainActivity, focuses the Me tab and waits until the recommend row has children, and stores the
 * activity in main for later lookups. Logged-in tests prepare VIP, points, history and collection
 * on the server through userApi before opening the page. The logged-out test switches the page
 * over with a LOGIN_STATUS event, and one test makes USER_MSG and USER_PAGE_DATA fail.
 */
package cn.soltalia.zoqlantv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.integral.IntegralActivity
import cn.soltalia.zoqlantv.component.login.LoginActivity
import cn.soltalia.zoqlantv.component.main.MainActivity
import cn.soltalia.zoqlantv.component.search.SearchActivity
import cn.soltalia.zoqlantv.component.setting.SettingActivity
import cn.soltalia.zoqlantv.component.tv.TvActivity
import cn.soltalia.zoqlantv.component.vip.VipActivity
import cn.soltalia.zoqlantv.component.watch.WatchCollectionActivity
import cn.soltalia.zoqlantv.model.EventModel
import com.drake.channel.sendEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class UserPageTest : AppTest() {
    /**
     * Set by userPage, so it must be called before main is used.
     */
    private lateinit var main: MainActivity

    private fun userPage(): View {
        main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.mainMenuRadioBtnMe).requestFocus()
        val page = mainPage(main, 0)
        // Children in the recommend row are taken as the sign that the page has loaded.
        waitUntil("the recommend row") { (page.findViewById<RecyclerView>(R.id.meFragmentRecommendRecyclerView)).childCount > 0 }
        return page
    }

    /**
     * Checks only this view's own visibility: INVISIBLE and GONE both give false, and parents are
     * not checked.
     */
    private fun shown(page: View, id: Int) = page.findViewById<View>(id).visibility == View.VISIBLE

    private fun opens(page: View, id: Int, cls: Class<*>) {
        page.findViewById<View>(id).performClick()
        assertEquals(cls.name, nextStarted().component!!.className)
    }

    @Test
    fun loggedInUserPageShowsAccountRowsAndShortcuts() {
        val token = logIn()
        // VIP on, 120 points, movie 101 in history at 50 percent, and movie 205 in the collection.
        server.setVip(token, true)
        server.setPoints(token, 120)
        userApi("newtvv2.user/savevlog?vod_id=101&percent=50", token)
        userApi("newtvv2.user/collection?id=205", token)
        val page = userPage()
        waitUntil("the account") { textOf(page, R.id.meFragmentUsernameText).isNotEmpty() }
        assertTrue(textOf(page, R.id.meFragmentUsernameText).startsWith(main.getString(R.string.user_name, "ئەزا ")))
        assertEquals(main.getString(R.string.user_user_points, 120), textOf(page, R.id.userFramgentUserPoints))
        assertEquals(main.getString(R.string.user_vip_status, "ئالىي ئەزا"), textOf(page, R.id.userFragmentVipStatus))
        assertTrue(shown(page, R.id.userFragmentVipTimeLinear))
        // The VIP end date shown is today plus 30 days, in LocalDate's year-month-day form.
        assertEquals(LocalDate.now().plusDays(30).toString(), textOf(page, R.id.userFragmentVipTime))
        assertFalse(shown(page, R.id.userFragmentLoginLinear))
        // The history and collection rows must list the names of movies 101 and 205.
        waitUntil("history and collection") {
            texts(page.findViewById(R.id.meFragmentRecordRecyclerView)).contains(server.catalogue.movies.single { it.id == 101 }.name) &&
                texts(page.findViewById(R.id.meFragmentCollectionRecyclerView)).contains(server.catalogue.movies.single { it.id == 205 }.name)
        }

        opens(page, R.id.meFragmentCollectionRel, WatchCollectionActivity::class.java)
        opens(page, R.id.meFragmentVip, VipActivity::class.java)
        opens(page, R.id.meFragmentSearchRel, SearchActivity::class.java)
        opens(page, R.id.meFragmentIntegralLinear, IntegralActivity::class.java)
        opens(page, R.id.meFragmentSettingLinear, SettingActivity::class.java)
        opens(page, R.id.meFragmentTvRel, TvActivity::class.java)
        // The home shortcut returns the pager to page 1.
        page.findViewById<View>(R.id.meFragmentHomeRel).performClick()
        waitUntil("the home page") { main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem == 1 }
    }

    @Test
    fun loggedOutUserPageShowsLoginUntilLoginStatus() {
        val page = userPage()
        assertTrue(shown(page, R.id.userFragmentLoginLinear) && !shown(page, R.id.meFragmentUserLinear))
        opens(page, R.id.userFragmentLogin, LoginActivity::class.java)

        logIn()
        // Logging in on the server alone does not change the page; the LOGIN_STATUS event makes it
        // load the account.
        sendEvent(EventModel("LOGIN_STATUS"))
        waitUntil("the account") { shown(page, R.id.meFragmentUserLinear) && textOf(page, R.id.meFragmentUsernameText).isNotEmpty() }
        // The user is not VIP, so the VIP time row stays hidden.
        assertFalse(shown(page, R.id.userFragmentLoginLinear) || shown(page, R.id.userFragmentVipTimeLinear))
    }

    @Test
    fun errorPagesShowTheNetworkError() {
        logIn()
        server.failing += listOf(Api.USER_MSG, Api.USER_PAGE_DATA)
        toMeTab(open(MainActivity::class.java))
        // One network error is expected for each of the two failing endpoints.
        waitForNetworkError(times = 2)
    }

    @Test
    fun emptyHistoryAndCollectionHideTheirRows() {
        val token = logIn()
        userApi("newtvv2.user/savevlog?vod_id=101&percent=50", token)
        userApi("newtvv2.user/collection?id=205", token)
        val page = userPage()
        // The title and list of both the history and the collection rows.
        val rows = listOf(R.id.meFragmentRecordText, R.id.meFragmentRecordRecyclerView, R.id.meFragmentCollectionText, R.id.meFragmentCollectionRecyclerView)
        waitUntil("history and collection") { rows.all { shown(page, it) } }

        // Both deleteHistory calls together empty the history and collection rows.
        userApi("newtvv2.user/deleteHistory?type=1", token)
        userApi("newtvv2.user/deleteHistory?type=2", token)
        // Leaving the Me tab and coming back makes the page load again and hide the now-empty
        // rows.
        main.findViewById<View>(R.id.mainMenuRadioBtnHome).requestFocus()
        idle()
        main.findViewById<View>(R.id.mainMenuRadioBtnMe).requestFocus()
        waitUntil("rows hidden") { rows.none { shown(page, it) } }
    }
}

package cn.soltalia.zoqlantv

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.component.login.LoginActivity
import cn.soltalia.zoqlantv.component.main.MainActivity
import cn.soltalia.zoqlantv.component.search.SearchActivity
import cn.soltalia.zoqlantv.component.tv.TvPlayActivity
import cn.soltalia.zoqlantv.model.EventModel
import com.drake.channel.sendEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.UrlCipher

// Helpers of HomeTest, CategoryTest, TvPageTest and UserPageTest.

/** Row [i] of a page's list, scrolled into view, once its grid (if it has one) shows items. */
fun AppTest.pageRow(list: RecyclerView, i: Int, hasGrid: Boolean = true): View {
    list.scrollToPosition(i)
    var row: View? = null
    waitUntil("row $i") { row = list.findViewHolderForAdapterPosition(i)?.itemView; row != null && (!hasGrid || firstGrid(row!!).childCount > 0) }
    return row!!
}

/** The outermost grid inside a row (the row itself when it is one). */
fun firstGrid(view: View): RecyclerView {
    val queue = ArrayDeque(listOf(view))
    while (true) {
        val v = queue.removeFirst()
        if (v is RecyclerView) return v
        if (v is ViewGroup) (0 until v.childCount).forEach { queue.add(v.getChildAt(it)) }
    }
}

/** The view of the main screen's page [index], once the ViewPager2 has made it. */
fun AppTest.mainPage(main: MainActivity, index: Int): View {
    waitUntil("page $index") { main.supportFragmentManager.findFragmentByTag("f$index")?.view != null }
    return main.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
}

/** By keys: right to the header's VIP button, then down to the "me" tab under it. */
fun AppTest.toMeTab(main: MainActivity) {
    pressUntil(main, KeyEvent.KEYCODE_DPAD_RIGHT, R.id.homeHeaderVipLinear)
    pressUntil(main, KeyEvent.KEYCODE_DPAD_DOWN, R.id.mainMenuRadioBtnMe)
}

/** By keys: down to the main menu, then left (right to left) to its [tab]. */
fun AppTest.toTab(main: MainActivity, tab: Int) {
    pressUntil(main, KeyEvent.KEYCODE_DPAD_DOWN) { (it.parent as View).id == R.id.mainMenuRadioGroup }
    pressUntil(main, KeyEvent.KEYCODE_DPAD_LEFT, tab)
}

fun textOf(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

fun movieIdNamed(name: String) = AppTest.server.catalogue.movies.single { it.name == name }.id

fun channelUrlTitled(title: String) =
    UrlCipher.encrypt("http://live.videoapp.example/tv/${AppTest.server.catalogue.channels.single { it.title == title }.id}/index.m3u8")

class HomeTest : AppTest() {
    private fun homeList(main: MainActivity): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.homeFragmentRecyclerView)
        waitUntil("home rows") { list.adapter?.itemCount == 11 }
        return list
    }

    @Test
    fun homeRowsRenderAndOpenTheirScreens() {
        val main = open(MainActivity::class.java)
        val list = homeList(main)
        assertEquals((1..11).toList(), (0 until 11).map { list.adapter!!.getItemViewType(it) })
        (1 until 10).forEach { pageRow(list, it) }

        // a movie of the top row opens its detail; UP there goes back to the Home tab
        val top = firstGrid(pageRow(list, 0)).getChildAt(0)
        top.performClick()
        assertEquals(movieIdNamed(textOf(top, R.id.userRecommendTitle)), nextStarted().getIntExtra("id", 0))
        top.requestFocus()
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
        idle()
        assertTrue(main.findViewById<View>(R.id.mainMenuRadioBtnHome).isFocused)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)

        // a channel opens its playback
        val channel = firstGrid(pageRow(list, 2)).getChildAt(0)
        channel.performClick()
        val play = nextStarted()
        assertEquals(TvPlayActivity::class.java.name, play.component!!.className)
        assertEquals(channelUrlTitled(textOf(channel, R.id.tvItemTitle)), play.getStringExtra("url"))

        // banner rows show two banner movies, each opening its detail
        for (i in listOf(5, 7, 8)) {
            val banner = pageRow(list, i)
            banner.findViewById<View>(R.id.tvRecyclerViewTitleItemsTwoRel).performClick()
            assertEquals(movieIdNamed(textOf(banner, R.id.tvRecyclerViewTitleTopTitleTwo)), nextStarted().getIntExtra("id", 0))
        }

        // the bottom row opens search and scrolls back to the top
        val bottom = pageRow(list, 10, hasGrid = false)
        bottom.findViewById<View>(R.id.homeBottomSearchLinear).performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted().component!!.className)
        bottom.findViewById<View>(R.id.homeBottomTopLinear).performClick()
        waitUntil("back at the top") { (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0 }
    }

    @Test
    fun homeErrorPageShowsTheNetworkError() {
        server.failing += Api.HOME_DATA
        open(MainActivity::class.java)
        waitForNetworkError()
    }

    @Test
    fun reloadAtLoginShowsTheHeaderAgain() {
        val main = open(MainActivity::class.java)
        homeList(main)
        val header = main.findViewById<View>(R.id.mainHeaderLinear)
        // down to the row of the newest movies, then along it: the list scrolls and the header hides
        toTab(main, R.id.mainMenuRadioBtnHome)
        pressUntil(main, KeyEvent.KEYCODE_DPAD_DOWN, R.id.movieTopItem)
        repeat(4) { if (header.visibility == View.VISIBLE) press(main, KeyEvent.KEYCODE_DPAD_LEFT) }
        assertEquals(View.GONE, header.visibility)
        logIn()
        sendEvent(EventModel("LOGIN_STATUS"))
        waitUntil("the header shown") { header.visibility == View.VISIBLE }
    }

    @Test
    fun watchRecordHeaderShowsLoginWhenLoggedOut() {
        val main = open(MainActivity::class.java)
        val header = firstGrid(pageRow(homeList(main), 1)).getChildAt(0)
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.homeWatchRecordLogin).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.homeWatchRecordRecyclerView).visibility)
        // by keys: the menu's Home tab, down to the row of the header, right to its login button, OK
        toTab(main, R.id.mainMenuRadioBtnHome)
        pressUntil(main, KeyEvent.KEYCODE_DPAD_DOWN, R.id.movieTopItem)
        pressUntil(main, KeyEvent.KEYCODE_DPAD_RIGHT, R.id.homeWatchRecordLogin)
        press(main, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun watchRecordHeaderShowsRecordsWhenLoggedIn() {
        userApi("newtvv2.user/savevlog?vod_id=205&percent=40&urlIndex=2", logIn())
        val main = open(MainActivity::class.java)
        val header = firstGrid(pageRow(homeList(main), 1)).getChildAt(0)
        assertEquals(View.GONE, header.findViewById<View>(R.id.homeWatchRecordLogin).visibility)
        val record = firstGrid(header.findViewById(R.id.homeWatchRecordRecyclerView))
        waitUntil("a record") { record.childCount == 1 }
        assertTrue(textOf(record.getChildAt(0), R.id.homeWatchRecordText).startsWith("3 %40"))
        record.getChildAt(0).findViewById<View>(R.id.homeWatchRecordRel).performClick()
        val detail = nextStarted()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(205, detail.getIntExtra("id", 0))
    }
}

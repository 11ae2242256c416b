package cn.soltalia.zoqlantv

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.main.MainActivity
import cn.soltalia.zoqlantv.component.tv.TvActivity
import cn.soltalia.zoqlantv.component.tv.TvPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class TvPageTest : AppTest() {
    /** DOWN into the loaded channel grid, then [keys]; OK on the channel then focused at [position] opens its playback. */
    private fun channelOpensPlayback(activity: Activity, grid: RecyclerView, position: Int, vararg keys: Int) {
        waitUntil("the channels") { grid.adapter?.itemCount == server.catalogue.channels.size }
        pressUntil(activity, KeyEvent.KEYCODE_DPAD_DOWN) { grid.findContainingItemView(it) != null }
        press(activity, *keys)
        val channel = grid.findContainingItemView(focused(activity)!!)!!
        assertEquals(position, grid.getChildAdapterPosition(channel))
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val play = nextStarted()
        assertEquals(TvPlayActivity::class.java.name, play.component!!.className)
        assertEquals(channelUrlTitled(textOf(channel, R.id.tvItemTitle)), play.getStringExtra("url"))
    }

    @Test
    fun tvPageChannelOpensPlayback() {
        val main = open(MainActivity::class.java)
        toTab(main, R.id.mainMenuRadioBtnChannel)
        val grid = mainPage(main, 8).findViewById<RecyclerView>(R.id.tvFragmentRecyclerView)
        // DOWN enters the grid at its right edge (right to left), where RIGHT keeps focus on the page
        channelOpensPlayback(main, grid, 0, KeyEvent.KEYCODE_DPAD_RIGHT)
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        assertEquals(8, pager.currentItem)

        // DOWN to the last row scrolls the grid and hides the header and menu; UP back to the top
        // row shows them again, and one more UP reaches the Channel tab
        val header = main.findViewById<View>(R.id.mainHeaderLinear)
        val menu = main.findViewById<View>(R.id.mainTopMenuScroll)
        fun row(focus: View) = grid.getChildAdapterPosition(grid.findContainingItemView(focus)!!) / 4
        pressUntil(main, KeyEvent.KEYCODE_DPAD_DOWN) { row(it) == 3 }
        assertEquals(View.GONE, header.visibility)
        assertEquals(View.GONE, menu.visibility)
        pressUntil(main, KeyEvent.KEYCODE_DPAD_UP) { row(it) == 0 }
        waitUntil("the header shown") { header.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, menu.visibility)
        press(main, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(R.id.mainMenuRadioBtnChannel, focused(main)!!.id)
        assertEquals(8, pager.currentItem)
    }

    @Test
    fun tvListChannelOpensPlayback() {
        val tv = open(TvActivity::class.java)
        // one channel on from the first (right to left)
        channelOpensPlayback(tv, tv.findViewById(R.id.tvRecyclerView), 1, KeyEvent.KEYCODE_DPAD_LEFT)
    }

    @Test
    fun channelListErrorPageShowsTheNetworkError() {
        server.failing += Api.TV_LIST
        open(TvActivity::class.java)
        waitForNetworkError()
        // the Channel page asks for the same list
        toTab(open(MainActivity::class.java), R.id.mainMenuRadioBtnChannel)
        waitForNetworkError(times = 2)
    }
}

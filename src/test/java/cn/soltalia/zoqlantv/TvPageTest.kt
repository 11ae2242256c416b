package cn.soltalia.zoqlantv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.component.main.MainActivity
import cn.soltalia.zoqlantv.component.tv.TvActivity
import cn.soltalia.zoqlantv.component.tv.TvPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class TvPageTest : AppTest() {
    private fun channelOpensPlayback(grid: RecyclerView) {
        waitUntil("the channels") { grid.childCount == server.catalogue.channels.size }
        val channel = grid.getChildAt(1)
        channel.performClick()
        val play = nextStarted()
        assertEquals(TvPlayActivity::class.java.name, play.component!!.className)
        assertEquals(channelUrlTitled(textOf(channel, R.id.tvItemTitle)), play.getStringExtra("url"))
    }

    @Test
    fun tvPageChannelOpensPlayback() {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.mainMenuRadioBtnChannel).requestFocus()
        channelOpensPlayback(mainPage(main, 8).findViewById(R.id.tvFragmentRecyclerView))
    }

    @Test
    fun tvListChannelOpensPlayback() {
        val tv = open(TvActivity::class.java)
        channelOpensPlayback(tv.findViewById(R.id.tvRecyclerView))
    }
}

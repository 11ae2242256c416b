/*
 * Plays TV channels in TvPlayActivity. One test takes the first channel's encrypted url straight
 * from the TV_LIST endpoint, then follows the player through the HLS playlist and segment
 * requests, a channel change from the menu, the menu hiding on its own, and BACK. The activity is
 * built step by step so a state listener is on the player before it resumes. The other test makes
 * the menu request fail.
 */
package cn.soltalia.zoqlantv

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.tv.TvPlayActivity
import com.google.android.exoplayer2.Player
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.net.URL

/** TV playback, against the API stand-in. */
class TvPlayTest : AppTest() {
    @Test
    fun playsChannelsFromTheMenu() {
        // the encrypted url of the first channel of tv/index, as the TV pages send it
        val url = JSONObject(URL(Api.TV_LIST).readText()).getJSONArray("data").getJSONObject(0).getString("url")
        // Stopping after postCreate lets the listener below be added before resume and visible
        // start playback.
        val c = Robolectric.buildActivity(
            TvPlayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TvPlayActivity::class.java).putExtra("url", url)
        ).create().start().postCreate(null)
        val a = c.get()
        val b = a.binding
        // Once READY is seen, ready stays true; it is reset before switching channels so the
        // second wait checks the new channel.
        var ready = false
        b.tvPlayerView.player!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) { ready = ready || state == Player.STATE_READY }
        })
        c.resume().visible()
        // Gives the uri of the current item as text, or "null" when there is none.
        fun playing() = b.tvPlayerView.player!!.currentMediaItem?.localConfiguration?.uri.toString()
        // the HLS source reads the playlist and its segment, and gets ready to play
        waitForRequest("live.videoapp.example/tv/1/segment0")
        assertEquals("http://live.videoapp.example/tv/1/index.m3u8", playing())
        waitUntil("channel 1 ready") { ready }

        // The menu data must have been requested before DOWN opens the menu.
        waitForRequest("tv/channel?id=1")
        press(a, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(View.VISIBLE, b.tvPlayerMenuLinear.visibility)
        // The second menu group lists its channels; the second of those is channel 5, which then
        // plays.
        b.tvPlayMenuRecyclerView.getChildAt(1).findViewById<View>(R.id.tvMenuTitle).performClick()
        waitUntil("the channels of group 2") { texts(b.tvPlayChannelRecyclerView).contains("ئىقتىساد قانىلى") }
        ready = false
        b.tvPlayChannelRecyclerView.getChildAt(1).findViewById<View>(R.id.tvMenuTitle).performClick()
        waitForRequest("live.videoapp.example/tv/5/segment0")
        assertEquals("http://live.videoapp.example/tv/5/index.m3u8", playing())
        waitUntil("channel 5 ready") { ready }
        assertEquals(listOf("ئىقتىساد قانىلى", "ئىقتىساد خەۋەرلىرى"), texts(b.tvPlayChannelMsgLinear))
        waitForRequest("img.videoapp.example/tv/5.png")
        // Picking a channel closes the menu.
        assertEquals(View.GONE, b.tvPlayerMenuLinear.visibility)

        press(a, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(View.VISIBLE, b.tvPlayerMenuLinear.visibility)
        // After UP opens the menu, 10500 ms of idle is enough for it to hide on its own.
        idle(10500)
        assertEquals(View.GONE, b.tvPlayerMenuLinear.visibility)

        press(a, KeyEvent.KEYCODE_DPAD_UP)
        // The first BACK only closes the open menu; the second finishes the screen.
        press(a, KeyEvent.KEYCODE_BACK)
        assertEquals(View.GONE, b.tvPlayerMenuLinear.visibility)
        assertFalse(a.isFinishing)
        press(a, KeyEvent.KEYCODE_BACK)
        assertTrue(a.isFinishing)
        c.pause().stop().destroy()
        // the closed screen leaves no ticker behind
        idle(2000)
        // Duration.ZERO here means the main looper has no task left queued after destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun menuErrorPageShowsTheNetworkError() {
        server.failing += Api.TV_MENU_LIST
        // The url of the first catalogue channel, so only the failing menu request can cause the
        // error.
        val url = channelUrlTitled(server.catalogue.channels[0].title)
        open(TvPlayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TvPlayActivity::class.java).putExtra("url", url))
        waitForNetworkError()
    }
}

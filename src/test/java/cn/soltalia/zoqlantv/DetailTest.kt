/*
 * Exercises DetailActivity's playback against the server. Each case builds the activity with an id
 * extra through detail, then follows the player's current media URI and isPlaying state while
 * clicking lists or sending keys. Expected URIs come from media, keyed by movie id, source and
 * chapter, which are 1-based there while adapter positions are 0-based. Server settings for ads
 * and try-see time, and logins made with logIn, decide which screens appear. Each test pauses,
 * stops and destroys its own controllers.
 */
package cn.soltalia.zoqlantv

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Movie detail with playback, against the API stand-in. */
class DetailTest : AppTest() {
    /**
     * Built directly rather than through open, so closeOpened never closes it. setup() runs
     * through resume, and the wait only shows that the detail request went out.
     */
    private fun detail(id: Int): ActivityController<DetailActivity> = Robolectric.buildActivity(
        DetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("id", id)
    ).setup().also { waitForRequest("movie/detail?id=$id") }

    /**
     * With no media item the nullable URI prints as "null", so comparisons fail until something is
     * loaded.
     */
    private fun DetailActivity.playing() = player.currentMediaItem?.localConfiguration?.uri.toString()

    private fun DetailActivity.waitPlaying(url: String) {
        // Both must hold, so a loaded but paused or buffering item does not count; requested then
        // shows that the URL was fetched.
        waitUntil("$url to play") { playing() == url && player.isPlaying }
        assertTrue(requested(url))
    }

    private fun RecyclerView.item(pos: Int): View {
        // The short idle after scrolling lets layout create the holder; the !! fails the test if
        // it has not.
        scrollToPosition(pos)
        idle(100)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Each item's label [id] lies inside its button and inside the screen. */
    private fun RecyclerView.labelsShow(id: Int) = (0 until childCount).map { getChildAt(it) }.forEach { button ->
        val label = button.findViewById<View>(id)
        val x = IntArray(2).also(label::getLocationOnScreen)[0]
        val box = IntArray(2).also(button::getLocationOnScreen)[0]
        // The label must have width and lie within both its button and the root view's width, so a
        // label clipped by the screen edge fails.
        assertTrue(label.width > 0 && x >= maxOf(box, 0) && x + label.width <= minOf(box + button.width, rootView.width))
    }

    /**
     * Sends only ACTION_DOWN straight to the activity, without the window focus handling that
     * press does.
     */
    private fun key(a: DetailActivity, code: Int) = a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))

    /**
     * For example media(201, 2, 3) is chapter 3 of source 2 of movie 201.
     */
    private fun media(id: Int, source: Int, chapter: Int) = "http://media.videoapp.example/v/$id/$source/$chapter.mp4"

    @Test
    fun detailPlaysTheChosenChapter() {
        logIn()
        val c = detail(201)
        val a = c.get()
        a.waitPlaying(media(201, 1, 1))
        assertTrue(texts(a.binding.detailTopLeftLinear).contains("ئانا يۇرت"))
        assertEquals(4.2f, a.binding.detailRatingBar.rating, 0.01f)
        assertEquals(listOf("مەنبە 1", "مەنبە 2"), texts(a.binding.detailPlayerVodRecyclerView))
        a.binding.detailPlayerVodRecyclerView.labelsShow(R.id.vodPlayerItemTitle)
        assertEquals(6, a.binding.detailRelatedRecyclerView.adapter!!.itemCount)

        a.binding.detailContentAllText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("يىراقتىن قايتقان يىگىتنىڭ ئانا يۇرتىدىكى ھاياتى.", dialog.findViewById<TextView>(R.id.movieContentText).text)
        dialog.dismiss()
        a.binding.detailCollectionLinear.performClick()
        // Collecting is seen only when the label changes to the saved string.
        waitUntil("collected") { a.binding.detailCollectionText.text == a.getString(R.string.collection_saved) }

        // Source position 1 and chapter position 2 give source 2, chapter 3 in the URL.
        a.binding.detailPlayerVodRecyclerView.item(1).performClick()
        idle(100)
        a.binding.detailChaptersRecyclerView.item(2).performClick()
        a.waitPlaying(media(201, 2, 3))
        a.binding.detailFullScreenLinear.performClick()
        // In full screen the centre key toggles pause, and the pause cover shows while paused.
        key(a, KeyEvent.KEYCODE_DPAD_CENTER)
        assertFalse(a.player.isPlaying)
        assertEquals(View.VISIBLE, a.binding.detailPauseCover.visibility)
        key(a, KeyEvent.KEYCODE_DPAD_CENTER)
        a.waitPlaying(media(201, 2, 3))
        // seeking 10 s on reaches the end of the chapter, and the next one plays
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT)
        a.waitPlaying(media(201, 2, 4))
        a.binding.detailSeekBar.requestFocus()
        // With the seek bar focused, DOWN opens the chapter menu; its position 6 is chapter 7.
        key(a, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(View.VISIBLE, a.binding.menuChapterContainer.visibility)
        a.binding.detailMenuChapterRecyclerView.item(6).findViewById<View>(R.id.menuChapterItemTitle).performClick()
        a.waitPlaying(media(201, 2, 7))
        c.pause().stop().destroy()
    }

    @Test
    fun detailErrorPageShowsTheNetworkError() {
        server.failing += Api.MOVIE_DETAIL
        val c = detail(201)
        waitForNetworkError()
        c.pause().stop().destroy()
    }

    @Test
    fun resumeOnALaterSourceShowsItsEpisodes() {
        // A log stored with playSourceIndex 2 and urlIndex 4 resumes at source 3, chapter 5, so
        // the stored indexes are 0-based.
        userApi("newtvv2.user/savevlog?vod_id=202&playSourceIndex=2&urlIndex=4", logIn())
        val c = detail(202)
        val a = c.get()
        a.waitPlaying(media(202, 3, 5))
        // The chapter list shows the resumed source's ten episodes.
        assertEquals(10, a.binding.detailChaptersRecyclerView.adapter!!.itemCount)
        c.pause().stop().destroy()
    }

    @Test
    fun movieWithoutChaptersHasNoChapterMenu() {
        val c = detail(3405)
        val a = c.get()
        waitUntil("the movie") { a.binding.detailMovieNameTextView.text.isNotEmpty() }
        pressUntil(a, KeyEvent.KEYCODE_DPAD_DOWN, R.id.detailFullScreenLinear)
        press(a, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(a.isFullscreen)
        // DOWN on the seek bar, which opens the chapter menu of a movie with chapters
        pressUntil(a, KeyEvent.KEYCODE_DPAD_DOWN, R.id.detailSeekBar)
        press(a, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(View.GONE, a.binding.menuChapterContainer.visibility)
        c.pause().stop().destroy()
    }

    @Test
    fun vipOnlyMovieStopsAfterTrySeeUnlessVip() {
        // These settings hold for all three passes; only is_show_adv changes per user.
        server.detailSetting.putAll(mapOf("adv_type" to 1, "try_see_time" to 0))
        for (user in listOf("out", "in", "vip")) {
            // a video ad before the logged-out user's try-see
            server.detailSetting["is_show_adv"] = if (user == "out") 1 else 0
            // The in pass logs in a plain user, and the vip pass logs in a new user marked VIP.
            if (user != "out") logIn().also { if (user == "vip") server.setVip(it, true) }
            val c = detail(102)
            val a = c.get()
            if (user == "out") a.waitPlaying("http://media.videoapp.example/adv/1.mp4")
            // After the ad, if one played, the movie's first chapter must take its place.
            waitUntil("the movie") { a.playing() == media(102, 1, 1) }
            if (user == "vip") {
                a.waitPlaying(media(102, 1, 1))
                // The extra idle gives the limit a chance to appear, so its absence for the VIP
                // user means something.
                idle(300)
                assertEquals(View.GONE, a.binding.detailVipLoginLinear.visibility)
            } else {
                waitUntil("the try-see limit") { a.binding.detailVipLoginLinear.visibility == View.VISIBLE }
                assertFalse(a.player.isPlaying)
                assertEquals(server.detailSetting["try_seeing_str"], a.binding.detailTrySeeTipText.text)
                // A logged-out user is offered login, and a logged-in user without VIP the VIP
                // purchase button.
                val button = if (user == "out") a.binding.detailVipLoginLoginBtn else a.binding.detailVipLoginBuyVipBtn
                assertEquals(View.VISIBLE, button.visibility)
            }
            c.pause().stop().destroy()
        }
    }

    @Test
    fun adLeftByBackDoesNotLiftTheNextTrySeeLimit() {
        server.detailSetting.putAll(mapOf("adv_type" to 1, "is_show_adv" to 1, "try_see_time" to 0))
        var c = detail(201)
        c.get().waitPlaying("http://media.videoapp.example/adv/1.mp4")
        // BACK during the ad finishes the activity.
        press(c.get(), KeyEvent.KEYCODE_BACK)
        assertTrue(c.get().isFinishing)
        c.pause().stop().destroy()

        // logged out, ads off: the VIP-only movie stops at its try-see time, before chapter 1 ends
        server.detailSetting["is_show_adv"] = 0
        c = detail(102)
        val a = c.get()
        var ended = false
        // Records whether chapter 1 ever reached STATE_ENDED, which tells a try-see stop apart
        // from the chapter ending.
        a.player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) { ended = ended || state == Player.STATE_ENDED }
        })
        waitUntil("the try-see limit") { a.binding.detailVipLoginLinear.visibility == View.VISIBLE }
        assertFalse(ended)
        assertFalse(a.player.isPlaying)
        assertEquals(View.VISIBLE, a.binding.detailVipLoginLoginBtn.visibility)
        c.pause().stop().destroy()
    }

    @Test
    fun chaptersGroupByTwenty() {
        val c = detail(205)
        val a = c.get()
        // Twenty-five chapters in groups of twenty give two groups.
        waitUntil("chapter groups") { a.binding.detailChapterGroupRecyclerView.childCount == 2 }
        assertEquals(listOf("1-20", "21-25"), texts(a.binding.detailChapterGroupRecyclerView))
        a.binding.detailChapterGroupRecyclerView.labelsShow(R.id.chapterGroupItemTitleView)
        // Focusing the second group scrolls the chapter list so that position 20, chapter 21, has
        // a holder.
        a.binding.detailChapterGroupRecyclerView.getChildAt(1).requestFocus()
        idle(100)
        assertTrue(a.binding.detailChaptersRecyclerView.findViewHolderForAdapterPosition(20) != null)
        c.pause().stop().destroy()
    }

    @Test
    fun endOfLastChapterDoesNotPlayOn() {
        val c = detail(204)
        val a = c.get()
        a.waitPlaying(media(204, 1, 1))
        a.binding.detailChaptersRecyclerView.item(7).performClick()
        a.waitPlaying(media(204, 1, 8))
        // Chapter 8 is the last; when it ends the activity finishes instead of moving on, and the
        // last URI stays current.
        waitUntil("the end") { a.isFinishing }
        assertEquals(media(204, 1, 8), a.playing())
        assertEquals(a.getString(R.string.play_movie_end), toastText())
        c.pause().stop().destroy()
    }

    @Test
    fun watchLogIsPostedAndResumed() {
        val token = logIn()
        var c = detail(201)
        var a = c.get()
        a.waitPlaying(media(201, 1, 1))
        a.binding.detailPlayerVodRecyclerView.item(1).performClick()
        idle(100)
        a.binding.detailChaptersRecyclerView.item(2).performClick()
        a.waitPlaying(media(201, 2, 3))
        // Waits for at least 500 ms of progress so the saved log has a position worth checking.
        waitUntil("half the chapter") { a.player.currentPosition >= 500 }
        c.pause().stop().destroy()

        // Reads the log back through the detail API with the same token, polled until it names
        // movie 201.
        fun log() = userApi("newtvv2.movie/detail?id=201", token).getJSONObject("data").getJSONObject("log")
        waitUntil("the saved log") { log().getInt("vod_id") == 201 }
        val log = log()
        assertEquals("ئانا يۇرت - 3 قېسىم", log.getString("chapter"))
        assertEquals(1, log.getInt("playSourceIndex"))
        // Source 2, chapter 3 is stored 0-based as 1 and 2.
        assertEquals(2, log.getInt("urlIndex"))
        val progress = log.getLong("curProgress")
        assertTrue(progress >= 500)
        // The stored percent is progress divided by ten, so 600 ms would give 60.
        assertEquals((progress / 10).toInt(), log.getInt("percent"))

        c = detail(201)
        a = c.get()
        waitUntil("the resumed chapter") { a.playing() == media(201, 2, 3) && a.player.currentPosition > 0 }
        // Resuming seeks to at least the saved position instead of starting the chapter over.
        assertTrue(a.player.currentPosition >= progress)
        c.pause().stop().destroy()
    }
}

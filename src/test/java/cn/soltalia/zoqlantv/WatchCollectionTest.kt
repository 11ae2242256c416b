/*
 * Robolectric tests of the watch history and collection list screen. openWith logs in, fills the
 * user's history and collection through direct API calls and opens WatchCollectionActivity. The
 * server lists both newest first in pages of PAGE_SIZE. The tests press DPAD down until the oldest
 * entry shows, hold answers with server.gate to check that only one next page is asked for, make
 * endpoints fail, and clear the history through the confirm dialog.
 */
package cn.soltalia.zoqlantv

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.watch.WatchCollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn.Companion.PAGE_SIZE
import java.util.concurrent.CountDownLatch

class WatchCollectionTest : AppTest() {
    /**
     * Movie ids in catalogue order; the tests take from both ends of this list.
     */
    private val ids = server.catalogue.movies.map { it.id }

    /** Logs in, watches [watched] (in order) and collects [collected] through the stand-in's API. */
    private fun openWith(watched: List<Int>, collected: List<Int>): WatchCollectionActivity {
        val token = logIn()
        // The server moves a re-saved id to the end of the history, so the ids saved last come
        // first in the list.
        watched.forEach { userApi("newtvv2.user/savevlog?vod_id=$it", token) }
        // The collection endpoint toggles: collecting an id already there removes it, so collected
        // should hold no repeats.
        collected.forEach { userApi("newtvv2.user/collection?id=$it", token) }
        return open(WatchCollectionActivity::class.java)
    }

    /**
     * Only rows the RecyclerView has laid out are read, not every adapter item.
     */
    private fun names(page: WatchCollectionActivity) = page.binding.watchCollectionRecyclerView.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.movieItemTitle).text.toString() }
    }

    /**
     * single throws unless exactly one catalogue movie has this id.
     */
    private fun name(id: Int) = server.catalogue.movies.single { it.id == id }.name

    @Test
    fun historyAndCollectionPageByDpadDown() {
        // more than a page of each; the newest comes first, so the oldest is on page 2
        openWith(ids.take(PAGE_SIZE + 3), ids.takeLast(PAGE_SIZE + 2)).finish()
        // Type 1 pairs with the history counts and type 2 with the collection. With PAGE_SIZE 15,
        // the history holds 18 ids, newest first, so ids.first() is item 17 on page 2. The
        // collection holds the last 17 ids reversed, so its oldest, ids[size - 17], is item 16.
        for ((type, count, oldest) in listOf(Triple(1, PAGE_SIZE + 3, ids.first()), Triple(2, PAGE_SIZE + 2, ids[ids.size - PAGE_SIZE - 2]))) {
            val page = open(WatchCollectionActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), WatchCollectionActivity::class.java).putExtra("type", type))
            val list = page.binding.watchCollectionRecyclerView
            waitUntil("the first page") { list.adapter?.itemCount == PAGE_SIZE && list.childCount > 0 }
            // a page more than fills the list: its last row is not laid out yet
            assertNull(list.findViewHolderForAdapterPosition(PAGE_SIZE - 1))
            // The last item counts as shown only when its holder exists, it is shown and its
            // bottom lies within the list, that is, fully on screen.
            fun lastShown() = list.findViewHolderForAdapterPosition(count - 1)?.itemView?.takeIf { it.isShown && it.bottom <= list.height }
            // Presses stop once the last item is shown, with at most 20 in all.
            repeat(20) { if (lastShown() == null) press(page, KeyEvent.KEYCODE_DPAD_DOWN) }
            // The substring matches both savelist?page=2 and collectionlist?page=2.
            assertTrue(requested("list?page=2"))
            assertEquals(name(oldest), textOf(lastShown()!!, R.id.movieItemTitle))
            page.finish()
        }
    }

    @Test
    fun downWhileAPageIsPendingAsksForNoOther() {
        val page = openWith(ids.take(PAGE_SIZE + 3), emptyList())
        val list = page.binding.watchCollectionRecyclerView
        waitUntil("the first page") { list.adapter?.itemCount == PAGE_SIZE && list.childCount > 0 }
        // Until this latch is counted down the server holds every JSON answer for up to 15
        // seconds, so page 2 stays pending.
        server.gate = CountDownLatch(1)
        repeat(20) { if (!requested("list?page=2")) press(page, KeyEvent.KEYCODE_DPAD_DOWN) }
        // Two more presses while page 2 is pending must not request page 3.
        press(page, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        assertFalse(requested("list?page=3"))
        server.gate!!.countDown()
        // Releasing the latch lets page 2 arrive: 15 + 3 = 18 items.
        waitUntil("page 2") { list.adapter!!.itemCount == PAGE_SIZE + 3 }
    }

    @Test
    fun errorPagesShowTheNetworkError() {
        // Only the list endpoint fails, so the savevlog calls in openWith still succeed.
        server.failing += Api.MOVIE_LOG_LIST
        val page = openWith(ids.take(1), emptyList())
        waitForNetworkError()
        server.failing += Api.DELETE_HISTORY
        page.binding.watchCollectionDeleteBtn.performClick()
        answerDialog(true)
        // The failed delete is the second network error of this test.
        waitForNetworkError(times = 2)
    }

    @Test
    fun deletingTheHistoryShowsTheEmptyTextAndLeavesTheCollection() {
        // ids[5] is not among the two watched ids. The server clears the collection only for type
        // 2, so clearing the history leaves it there.
        val page = openWith(ids.take(2), listOf(ids[5]))
        val list = page.binding.watchCollectionRecyclerView
        waitUntil("the history") { list.adapter?.itemCount == 2 }
        page.binding.watchCollectionDeleteBtn.performClick()
        answerDialog(true)
        waitUntil("the empty text") { page.binding.watchCollectionNoMsgText.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)

        page.binding.watchCollectionCollectionText.performClick()
        waitUntil("the collection") { list.visibility == View.VISIBLE && list.childCount == 1 }
        assertEquals(listOf(name(ids[5])), names(page))
    }
}

package cn.soltalia.zoqlantv

import android.view.View
import android.widget.TextView
import cn.soltalia.zoqlantv.component.watch.WatchCollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class WatchCollectionTest : AppTest() {
    private val ids = server.catalogue.movies.map { it.id }

    /** Logs in, watches [watched] (in order) and collects [collected] through the stand-in's API. */
    private fun openWith(watched: List<Int>, collected: List<Int>): WatchCollectionActivity {
        val token = logIn()
        watched.forEach { userApi("newtvv2.user/savevlog?vod_id=$it", token) }
        collected.forEach { userApi("newtvv2.user/collection?id=$it", token) }
        return open(WatchCollectionActivity::class.java)
    }

    private fun names(page: WatchCollectionActivity) = page.binding.watchCollectionRecyclerView.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.movieItemTitle).text.toString() }
    }

    private fun name(id: Int) = server.catalogue.movies.single { it.id == id }.name

    @Test
    fun historyPagesOnScrollAndCollectionShows() {
        val page = openWith(ids.take(12), listOf(ids[20]))
        val list = page.binding.watchCollectionRecyclerView
        waitUntil("the first page") { list.adapter?.itemCount == 10 && list.childCount > 0 }
        assertEquals(name(ids[11]), names(page)[0])
        list.scrollBy(0, 2000)
        waitUntil("the next page") { list.adapter?.itemCount == 12 }

        page.binding.watchCollectionCollectionText.performClick()
        waitUntil("the collection") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals(listOf(name(ids[20])), names(page))
    }

    @Test
    fun deletingTheHistoryShowsTheEmptyTextAndLeavesTheCollection() {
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

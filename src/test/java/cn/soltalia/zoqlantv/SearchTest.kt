/*
 * Drives the search screen through clicks on its letter keyboard, its category tabs and its result
 * grid. After each click, searches waits for the matching search request and lets its answer be
 * applied. item and key look items up by adapter position through the layout manager, and throw if
 * that item is not laid out. titles reads only the children that are attached.
 */
package cn.soltalia.zoqlantv

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.detail.DetailActivity
import cn.soltalia.zoqlantv.component.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTest : AppTest() {
    /**
     * The !! make a missing item fail at once, with a NullPointerException, rather than later.
     */
    private fun RecyclerView.item(i: Int): View = layoutManager!!.findViewByPosition(i)!!

    private fun RecyclerView.key(i: Int): TextView = item(i).findViewById(R.id.searchLetterItem)

    /**
     * Only attached children are read, so the result is the visible rows and may not be the whole
     * adapter.
     */
    private fun RecyclerView.titles() =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.movieItemTitle).text.toString() }

    /** Does [action], then waits for the search request it sends and its answer. */
    private fun <T> searches(query: String, action: () -> T): T {
        // Only requests sent after this point count, so the same query sent earlier cannot end the
        // wait.
        val sent = server.requests.size
        val result = action()
        waitUntil("search?$query") { server.requests.drop(sent).any { it.endsWith("search?$query") } }
        idle()
        return result
    }

    @Test
    fun keyboardsTabsAndResults() {
        // Opening the screen sends an empty search of type 0.
        val s = searches("type=0&search=") { open(SearchActivity::class.java) }
        val keys = s.binding.searchRecyclerLetter
        // The key at position 16 of the default keyboard adds the letter seen in the expected
        // query.
        searches("type=0&search=ق") { keys.key(16).performClick() }
        // The cartoon tab (كارتون) searches type 4, the main menu's cartoon type.
        searches("type=4&search=ق") { s.binding.searchClassifyRecyclerView.item(3).findViewById<View>(R.id.searchClassifyItem).performClick() }
        val grid = s.binding.searchMovieRecyclerView
        assertEquals(listOf("ئەقىللىق توشقان"), grid.titles())
        // Deleting the only letter empties the query, so the grid then holds every type-4 movie in
        // the catalogue.
        searches("type=4&search=") { s.binding.searchDeleteLetter.performClick() }
        assertEquals(server.catalogue.movies.count { it.type == 4 }, grid.adapter!!.itemCount)
        // Switching to the number keyboard puts "0" on the first key, and the ABC keyboard then
        // puts back "A".
        s.binding.searchLetterNumber.performClick()
        idle()
        assertEquals("0", keys.key(0).text)
        s.binding.searchLetterAbc.performClick()
        idle()
        assertEquals("A", keys.key(0).text)
        grid.item(0).performClick()
        val detail = nextStarted()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // The first result opens DetailActivity with its movie id, 401, in the "id" extra.
        assertEquals(401, detail.getIntExtra("id", 0))
    }

    @Test
    fun searchErrorPageShowsTheNetworkError() {
        server.failing += Api.SEARCH
        open(SearchActivity::class.java)
        waitForNetworkError()
    }

    @Test
    fun noMatchShowsNoResultsText() {
        val s = searches("type=0&search=") { open(SearchActivity::class.java) }
        s.binding.searchLetterAbc.performClick()
        idle()
        // On the ABC keyboard, A is at 0, so position 25 is Z; no movie matches it.
        searches("type=0&search=Z") { s.binding.searchRecyclerLetter.key(25).performClick() }
        assertEquals(View.VISIBLE, s.binding.searchNoMsgTextView.visibility)
        assertEquals(View.GONE, s.binding.searchMovieRecyclerView.visibility)
    }
}

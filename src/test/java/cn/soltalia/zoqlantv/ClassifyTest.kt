/*
 * Drives ClassifyActivity with the type and title extras a category page sends, and checks its
 * class chips, filter rows and movie grid against the server's catalogue. Chips are clicked
 * through pick, which waits for the matching query string among this test's requests before
 * idling. This way each grid assertion sees the answer to that click. Other cases make request
 * kinds fail to get the error toast, and check that a filter chosen on one visit is not
 * highlighted on the next.
 */
package cn.soltalia.zoqlantv

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.classify.ClassifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn.Companion.PAGE_SIZE

class ClassifyTest : AppTest() {
    /** Opens the screen the way a category page's classify chip does (MovieClassifyAdapter). */
    private fun openClassify(type: Int, title: String): ClassifyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifyActivity::class.java)
        val c = open(ClassifyActivity::class.java, intent.putExtra("type", type).putExtra("title", title))
        // The adapter is set only once the list response arrives; the idle after it lets rows lay
        // out so chips and titles can be read.
        waitUntil("the grid") { c.binding.classifyMovieListRecyclerView.adapter != null }
        idle()
        return c
    }

    /**
     * Reads only children laid out now, so chips scrolled off screen are not in the list.
     */
    private fun RecyclerView.chips() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.classifyTitle) }

    /** The filter chip with this text, in the area / year / language rows. */
    private fun ClassifyActivity.filter(text: String) = binding.classifyListRecyclerView.let { rows ->
        (0 until rows.childCount).flatMap { (rows.getChildAt(it) as RecyclerView).chips() }.first { it.text == text }
    }

    private fun RecyclerView.titles() =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.movieItemTitle).text.toString() }

    /**
     * Expected titles in catalogue order, compared list for list with the grid.
     */
    private fun names(filter: (standin.Movie) -> Boolean) = server.catalogue.movies.filter(filter).map { it.name }

    private fun pick(view: TextView, request: String) {
        view.performClick()
        waitForRequest(request)
        idle()
    }

    @Test
    fun classesFiltersGridAndNextPage() {
        val c = openClassify(1, "ھەرىكەت")
        val grid = c.binding.classifyMovieListRecyclerView
        assertEquals(listOf("ھەممىسى") + server.catalogue.types.first { it.id == 1 }.classes, c.binding.classifyRecyclerView.chips().map { it.text })
        assertEquals(names { it.type == 1 && "ھەرىكەت" in it.classes }, grid.titles())
        // The leading chip clears the class, as the empty classify= in the expected request shows.
        pick(c.binding.classifyRecyclerView.chips()[0], "type=1&classify=&area=&year=&lang=&page=1")
        // type 1 has more than a page of movies; DOWN through the class column and the grid asks for page 2
        assertEquals(PAGE_SIZE, grid.adapter!!.itemCount)
        // Presses stop once the page 2 request is seen; after twenty presses waitUntil fails on
        // its timeout.
        repeat(20) { if (!requested("type=1&classify=&area=&year=&lang=&page=2")) press(c, KeyEvent.KEYCODE_DPAD_DOWN) }
        waitUntil("page 2") { grid.adapter!!.itemCount == names { it.type == 1 }.size }
        pick(c.filter("2024"), "type=1&classify=&area=&year=2024&lang=&page=1")
        assertEquals(names { it.type == 1 && it.year == "2024" }, grid.titles())
    }

    @Test
    fun errorPagesShowTheNetworkError() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifyActivity::class.java).putExtra("type", 1).putExtra("title", "")
        server.failing += Api.BY_CLASSIFY_MOVIE
        open(ClassifyActivity::class.java, intent)
        waitForNetworkError()
        // Failures add up, so on this open both requests fail and the toast count must reach two.
        server.failing += Api.CLASSIFY_LIST
        open(ClassifyActivity::class.java, intent)
        waitForNetworkError(times = 2)
    }

    @Test
    fun filterMatchingNothingGivesEmptyGrid() {
        val c = openClassify(1, "كومېدىيە")
        pick(c.filter("ئامېرىكا"), "type=1&classify=كومېدىيە&area=ئامېرىكا&year=&lang=&page=1")
        assertEquals(0, c.binding.classifyMovieListRecyclerView.adapter!!.itemCount)

        // the next visit highlights no filter of this one
        val highlight = c.getColor(R.color.rating_bar)
        assertEquals(highlight, c.filter("ئامېرىكا").currentTextColor)
        // A new activity with the same type and class starts with no filter chosen.
        assertNotEquals(highlight, openClassify(1, "كومېدىيە").filter("ئامېرىكا").currentTextColor)
    }
}

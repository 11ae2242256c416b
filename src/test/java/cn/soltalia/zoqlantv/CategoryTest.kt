package cn.soltalia.zoqlantv

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.classify.ClassifyActivity
import cn.soltalia.zoqlantv.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CategoryTest : AppTest() {
    @Test
    fun categoryPagesShowTheirRowsAndOpenClassify() {
        val main = open(MainActivity::class.java)
        val pages = listOf(
            R.id.mainMenuRadioBtnMovie to 1, R.id.mainMenuRadioBtnTv to 2, R.id.mainMenuRadioBtnSanat to 3,
            R.id.mainMenuRadioBtnCarton to 4, R.id.mainMenuRadioBtnMv to 29, R.id.mainMenuRadioBtnUztil to 34
        )
        val menu = main.findViewById<View>(R.id.mainTopMenuScroll)
        pages.forEachIndexed { i, (button, type) ->
            toTab(main, button)
            val list = mainPage(main, i + 2).findViewById<RecyclerView>(R.id.movieFragmentRecyclerView)
            waitUntil("rows of type $type") { list.adapter?.itemCount == 5 }
            assertTrue(requested("othermovie?type=$type"))

            // DOWN reaches a classify chip; OK opens ClassifyActivity with the page's type and the chip's title
            val chip = pressUntil(main, KeyEvent.KEYCODE_DPAD_DOWN, R.id.classifyTitle)
            press(main, KeyEvent.KEYCODE_DPAD_CENTER)
            val classify = nextStarted()
            assertEquals(ClassifyActivity::class.java.name, classify.component!!.className)
            assertEquals(type, classify.getIntExtra("type", 0))
            assertEquals(textOf(chip, R.id.classifyTitle), classify.getStringExtra("title"))

            // DOWN walks each row's grid to the last row, and the header and the menu hide on the way
            val rows = mutableSetOf<Int>()
            pressUntil(main, KeyEvent.KEYCODE_DPAD_DOWN) { list.findContainingViewHolder(it)?.adapterPosition?.also(rows::add) == 4 }
            assertEquals(setOf(1, 2, 3, 4), rows)
            assertEquals(View.GONE, menu.visibility)
            assertEquals(View.GONE, main.findViewById<View>(R.id.mainHeaderLinear).visibility)

            // UP on the top row goes back to this page's tab and shows the menu again; LEFT reaches the next tab
            pressUntil(main, KeyEvent.KEYCODE_DPAD_UP, button)
            waitUntil("the menu shown") { menu.visibility == View.VISIBLE }
            // the classify row, bound again on the way back, keeps one spacing
            assertEquals(1, firstGrid(list.findViewHolderForAdapterPosition(1)!!.itemView).itemDecorationCount)
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mainHeaderLinear).visibility)
            press(main, KeyEvent.KEYCODE_DPAD_LEFT)
            assertEquals((pages.getOrNull(i + 1)?.first ?: R.id.mainMenuRadioBtnChannel), focused(main)!!.id)
        }
    }

    @Test
    fun categoryErrorPageShowsTheNetworkError() {
        server.failing += Api.OTHER_DATA
        toTab(open(MainActivity::class.java), R.id.mainMenuRadioBtnMovie)
        waitForNetworkError()
    }
}

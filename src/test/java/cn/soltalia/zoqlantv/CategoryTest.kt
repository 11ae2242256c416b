package cn.soltalia.zoqlantv

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
        pages.forEachIndexed { i, (button, type) ->
            toTab(main, button)
            val list = mainPage(main, i + 2).findViewById<RecyclerView>(R.id.movieFragmentRecyclerView)
            waitUntil("rows of type $type") { list.adapter?.itemCount == 5 }
            assertTrue(requested("othermovie?type=$type"))
            (1 until 5).forEach { pageRow(list, it) }
            list.scrollToPosition(0)

            // DOWN reaches a classify chip; OK opens ClassifyActivity with the page's type and the chip's title
            val chip = pressUntil(main, KeyEvent.KEYCODE_DPAD_DOWN, R.id.classifyTitle)
            press(main, KeyEvent.KEYCODE_DPAD_CENTER)
            val classify = nextStarted()
            assertEquals(ClassifyActivity::class.java.name, classify.component!!.className)
            assertEquals(type, classify.getIntExtra("type", 0))
            assertEquals(textOf(chip, R.id.classifyTitle), classify.getStringExtra("title"))

            // UP on the top row goes back to this page's tab
            repeat(5) { if (focused(main)?.let(list::findContainingItemView) != null) press(main, KeyEvent.KEYCODE_DPAD_UP) }
            assertTrue(main.findViewById<View>(button).isFocused)
        }
    }
}

/*
 * Exercises the points-exchange screen from start to finish. Each test goes through exchange,
 * which logs in, gives the user a point balance on the test server, opens IntegralActivity, moves
 * with the D-pad to one option and answers the confirm dialog. The test then checks the toast, the
 * points and VIP status read back through the usermsg endpoint, and whether the screen closes.
 * exchange must run first in every test because it also sets token, which userMsg needs.
 */
package cn.soltalia.zoqlantv

import android.view.KeyEvent
import cn.soltalia.zoqlantv.component.integral.IntegralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class IntegralTest : AppTest() {
    /**
     * Set only by exchange; reading it earlier throws, since it is lateinit.
     */
    private lateinit var token: String

    /** Opens the points screen with [points], picks option [option] and answers the confirm dialog. */
    private fun exchange(points: Int, option: Int, confirm: Boolean): IntegralActivity {
        token = logIn()
        server.setPoints(token, points)
        val page = open(IntegralActivity::class.java)
        val list = page.binding.integralRecyclerView
        // Key presses only start once every catalogue option is laid out; otherwise DOWN could
        // stop before the wanted option exists.
        waitUntil("the options") { list.childCount == server.catalogue.integral_options.size }
        // The balance label must show the points just set, which proves the screen read the
        // server's state.
        assertEquals(page.getString(R.string.integral_kalduk, points), page.binding.integralKaldukText.text.toString())
        // DOWN through the options, OK picks
        pressUntil(page, KeyEvent.KEYCODE_DPAD_DOWN) { list.findContainingItemView(it)?.let(list::getChildAdapterPosition) == option }
        press(page, KeyEvent.KEYCODE_DPAD_CENTER)
        answerDialog(confirm)
        return page
    }

    private fun userMsg() = userApi("newtvlogin.auth/usermsg", token).getJSONObject("data")

    @Test
    fun exchangeSendsTheChosenOptionAndShowsTheAnswer() {
        // With 400 points and option 1 accepted, the balance drops to 50, so that option costs 400
        // - 50 = 350 points.
        val page = exchange(400, 1, true)
        waitUntil("the answer") { toastText() != null }
        assertEquals("ئالماشتۇرۇش مۇۋەپپەقىيەتلىك بولدى", toastText())
        assertEquals(50, userMsg().getInt("user_points"))
        assertEquals(1, userMsg().getInt("vip_status"))
        waitUntil("the screen closed") { page.isFinishing }
    }

    @Test
    fun tooFewPointsAreRefusedAndVipStaysOff() {
        val page = exchange(50, 0, true)
        waitUntil("the answer") { toastText() != null }
        assertEquals("جۇغلانمىڭىز يېتىشمەيدۇ", toastText())
        assertEquals(0, userMsg().getInt("vip_status"))
        // The two idle seconds give a close time to happen, so the check below can show the screen
        // really stays open.
        idle(2000)
        assertFalse(page.isFinishing)
    }

    @Test
    fun cancellingTheConfirmChangesNothing() {
        val page = exchange(400, 0, false)
        // No toast after a second of idling, and the unchanged 400 points, show that cancelling
        // sent no exchange.
        idle(1000)
        assertNull(toastText())
        assertEquals(400, userMsg().getInt("user_points"))
        assertFalse(page.isFinishing)
    }
}

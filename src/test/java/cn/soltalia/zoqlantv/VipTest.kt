/*
 * Robolectric tests of the VIP screen against the test server held in server. openVip logs in,
 * opens VipActivity and waits until its plan rows are laid out and it polls the newest pay ticket.
 * The tests then move focus between plans, mark a ticket paid through server.markPaid, make the
 * plan list fail or leave a ticket unpaid. They read the outcome from the latest toast, the next
 * started activity and isFinishing.
 */
package cn.soltalia.zoqlantv

import android.view.View
import android.widget.TextView
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.integral.IntegralActivity
import cn.soltalia.zoqlantv.component.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.json.JSONObject
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The text of the latest MyToast, or null when none was shown. */
fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_msg)?.text?.toString()

/** Answers the showing DetermineDialog with its yes or no button. */
fun AppTest.answerDialog(yes: Boolean) {
    // ShadowDialog.getLatestDialog gives the most recently created dialog, so this answers
    // whichever dialog came last, and throws if no dialog was made.
    val dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<View>(if (yes) R.id.determine_alert_yes_btn else R.id.determine_alert_no_btn).performClick()
    idle()
}

/** Asks the stand-in's API for a path as the user of [token] would; returns the answer. */
fun userApi(pathAndQuery: String, token: String): JSONObject {
    // The server finds the user by the token header. HttpURLConnection's inputStream throws for an
    // error status such as the 500 page of a failing endpoint, so this only returns parsed JSON.
    val c = URL(Api.API_BASE_URL + pathAndQuery).openConnection() as HttpURLConnection
    c.setRequestProperty("token", token)
    return JSONObject(c.inputStream.use { String(it.readBytes()) })
}

class VipTest : AppTest() {
    private val plans = server.catalogue.vip_plans

    /** Opens the VIP screen logged in; returns it once it polls its newest pay ticket. */
    private fun openVip(): Pair<VipActivity, String> {
        logIn()
        // Counting tickets before opening lets the second wait tell a ticket made by this screen
        // from older ones.
        val tickets = server.payNums.size
        val vip = open(VipActivity::class.java)
        waitUntil("the plans") { vip.binding.vipRecyclerView.childCount == plans.size }
        // Ticket numbers come from one increasing counter, so the last key is the newest ticket.
        // The screen counts as ready once a login_num status poll for it has been requested.
        waitUntil("the pay ticket polled") { server.payNums.size > tickets && requested("login_num=" + server.payNums.last()) }
        return vip to server.payNums.last()
    }

    @Test
    fun plansPayQrPerPlanExchangeButtonAndPaidCloses() {
        val (vip, first) = openVip()
        assertEquals(plans[0].title, vip.binding.nowVipTitle.text.toString())
        // The QR image URL carries the ticket number: ticket 100001 gives pay-100001.png.
        waitForRequest("pay-$first.png")

        // Focusing the second plan row is expected to make a new pay ticket and switch the polling
        // to it.
        vip.binding.vipRecyclerView.getChildAt(1).requestFocus()
        waitUntil("the second plan's ticket polled") { server.payNums.last() != first && requested("login_num=" + server.payNums.last()) }
        val payNum = server.payNums.last()
        assertEquals(plans[1].title, vip.binding.nowVipTitle.text.toString())
        waitForRequest("pay-$payNum.png")

        vip.binding.vipExBtn.performClick()
        assertEquals(IntegralActivity::class.java.name, nextStarted().component!!.className)

        // The second plan's ticket is marked paid, not the first, so success shows the screen
        // polls its current ticket. loginnumstatus then reports status 2 for it.
        server.markPaid(payNum)
        waitUntil("the success toast") { toastText() == vip.getString(R.string.open_vip_success) }
        waitUntil("the screen closed") { vip.isFinishing }
    }

    @Test
    fun planListErrorPageShowsTheNetworkError() {
        logIn()
        server.failing += Api.VIP_LIST
        open(VipActivity::class.java)
        waitForNetworkError()
    }

    @Test
    fun unpaidPaymentNeverClosesTheScreen() {
        val (vip, payNum) = openVip()
        // An unpaid ticket keeps reporting status 1. After three polls and three more seconds the
        // screen must still be open with no toast.
        waitUntil("three polls") { server.requests.count { it.endsWith("login_num=$payNum") } >= 3 }
        idle(3000)
        assertFalse(vip.isFinishing)
        assertNull(toastText())
    }
}

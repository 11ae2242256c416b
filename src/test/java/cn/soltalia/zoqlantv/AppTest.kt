package cn.soltalia.zoqlantv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.soltalia.zoqlantv.utils.PreferenceUtil
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import standin.ApiStandIn
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs the app under Robolectric against the API stand-in, which one JVM serves on a loopback
 * port that the http.proxyHost / http.proxyPort settings point the app's requests at.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "ug-w1280dp-h720dp-land-mdpi")
abstract class AppTest {
    companion object {
        val server = ApiStandIn().also { it.start(); it.useAsProxy() }
        private val homeDefaults = HashMap(server.homeSetting)
        private val detailDefaults = HashMap(server.detailSetting)
        private var users = 0

        /** What escaped a thread since the test began; on a device each would end the app. */
        val crashes = CopyOnWriteArrayList<Throwable>()

        init {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes.add(e) }
        }
    }

    /** How many requests the stand-in had seen when this test began. */
    private var requestsBefore = 0

    @Before
    fun resetState() {
        requestsBefore = server.requests.size
        // Glide lives on across tests; a fresh one asks the stand-in for each picture again.
        Glide.tearDown()
        server.homeSetting.putAll(homeDefaults)
        server.detailSetting.putAll(detailDefaults)
        server.isDeviceR = 1
        server.failing.clear()
        server.gate = null
        crashes.clear()
        PreferenceUtil.loginStatus = false
        PreferenceUtil.token = ""
    }

    /** Logs in as a new user of the stand-in, the way LoginActivity stores a login. */
    fun logIn(): String {
        val token = server.userToken("test-user-" + ++users)
        PreferenceUtil.loginStatus = true
        PreferenceUtil.token = token
        return token
    }

    /** Lets the main looper run, and its clock move, until the condition holds. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for a while, moving its clock by the given time. */
    fun idle(ms: Long = 300) {
        val steps = ms / 50
        repeat(steps.toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Activities this test opened; destroyed after it, so that their event receivers stop. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeOpened() {
        opened.forEach { it.close() }
        server.gate?.countDown()
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    /** Whether this test made a request whose URL contains [part]. */
    fun requested(part: String) = server.requests.drop(requestsBefore).any { it.contains(part) }

    fun waitForRequest(part: String) = waitUntil("a request for $part") { requested(part) }

    /** The next activity started, waiting for it when needed. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        waitUntil("an activity to start") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /**
     * Presses each remote key (down, then up) through the activity's window, which has the window
     * focus and is out of touch mode as on a TV, so unhandled arrows move focus.
     */
    fun press(activity: Activity, vararg codes: Int) = codes.forEach { code ->
        val root = activity.window.decorView.viewRootImpl
        if (!activity.hasWindowFocus()) Shadow.extract<ShadowViewRootImpl>(root).callWindowFocusChanged(true)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { root.dispatchInputEvent(KeyEvent(it, code)) }
        idle(100)
    }

    fun focused(activity: Activity): View? = activity.window.decorView.findFocus()

    /** Presses [code] until the focused view is one that [reached] accepts; returns it. */
    fun pressUntil(activity: Activity, code: Int, reached: (View) -> Boolean): View {
        repeat(10) {
            focused(activity)?.takeIf(reached)?.let { return it }
            press(activity, code)
        }
        throw AssertionError("focus not reached by key $code; it is on ${focused(activity)}")
    }

    fun pressUntil(activity: Activity, code: Int, id: Int) = pressUntil(activity, code) { it.id == id }

    /** Waits until [times] toasts of a failed request were shown in this test, with nothing escaped from a thread. */
    fun waitForNetworkError(times: Int = 1) {
        val app = RuntimeEnvironment.getApplication()
        val text = app.getString(R.string.internet_error)
        waitUntil("the network error toast") {
            shadowOf(app).shownToasts.count { it.view?.findViewById<TextView>(R.id.toast_msg)?.text?.toString() == text } >= times
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

package cn.soltalia.zoqlantv

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: opens the manifest's launcher activity against the API stand-in, follows each
 * activity that gets started, and prints each screen's texts and writes a PNG of it under
 * target/screens/. Run with `mvn -B test -Dtest=Launch`; the default test run leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch : AppTest() {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < 5) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(cls, intent).setup()
            val activity = controller.get()
            var next: Intent? = null
            val end = System.currentTimeMillis() + 8000
            while (next == null && System.currentTimeMillis() < end) {
                idle(100)
                next = shadowOf(app).nextStartedActivity
            }
            show(activity, ++screen)
            // As the host does when another activity comes to the front.
            if (next != null) controller.pause().stop()
            intent = next
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("== screen $screen: ${activity.javaClass.name}")
        texts(root).filter { it.isNotBlank() }.forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $file")
    }
}

package launch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import cardapi.CardApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start command (see README): the card API stand-in with the sample data, then the app as
 * Android starts it, following each activity it opens until it rests; prints the activity on
 * screen and saves its screenshot as target/screenshot.png. Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
    @Test
    fun start() {
        // Frames come only as the clock moves, so the splash's looping animation can't run idle
        // forever.
        ShadowChoreographer.setPaused(true)
        val server = CardApiServer.start(Paths.get("stubs/cardapi/sample"), 18089)
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(screen, intent).setup().get()
                settle()
                intent = shadowOf(activity).nextStartedActivity ?: break
            }
            println("On screen: ${activity.javaClass.name}")
            val root = activity.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            File("target/screenshot.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/screenshot.png")
        } finally {
            server.stop(0)
        }
    }

    /** Lets the app's timers, animations and network answers run for a few seconds. */
    private fun settle() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}

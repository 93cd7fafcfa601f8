package app

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cards.ApiClient
import app.dalterel.LanguageManager
import cardapi.CardApiServer
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import com.renrodor.learnlanguage.education.db.FavoriteCardDatabase
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.BindException
import java.nio.file.Paths
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Base of the app's tests: the card API stand-in serves src/test/resources/api on the port the
 * app's setting names, frames come only as the clock moves, the screen is tall enough to show
 * whole lists, and the app's singletons start anew with each test's fresh application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
abstract class AppTest {
    @Before
    fun startApp() {
        ShadowChoreographer.setPaused(true)
        try {
            CardApiServer.start(Paths.get("src/test/resources/api"), 18089)
        } catch (alreadyServing: BindException) {
        }
        resetSingleton(FavoriteCardDatabase::class.java, "INSTANCE")
        resetSingleton(LanguageManager::class.java, "instance")
        resetSingleton(CoreSharedPreferences::class.java, "prefs")
        resetSingleton(ApiClient::class.java, "retrofit")
    }

    private fun resetSingleton(owner: Class<*>, name: String, to: Any? = null) {
        val field = owner.getDeclaredField(name).apply { isAccessible = true }
        field.set(null, to)
    }

    /** Points the app's card API at a port where nothing answers, as when the device is offline. */
    fun goOffline() = resetSingleton(ApiClient::class.java, "retrofit",
        to = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create()).build())

    /** Runs the main looper until the condition holds, letting background work finish. */
    fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Condition not met in time" }
            Thread.sleep(10)
        }
    }

    /** Moves the clock on frame by frame, running what falls due on the way. */
    fun advance(millis: Long) {
        repeat((millis / 16).toInt() + 1) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    /** The preferences the main activity's screens keep their known and unknown card ids in. */
    fun mainPreferences(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("FlashCardMainActivity", Context.MODE_PRIVATE)

    fun launchMain(): ActivityController<FlashCardMainActivity> =
        Robolectric.buildActivity(FlashCardMainActivity::class.java).setup()

    fun FlashCardMainActivity.navController() =
        (supportFragmentManager.findFragmentById(com.renrodor.learnlanguage.education.R.id.nav_host_fragment_content_flash_card_main) as NavHostFragment).navController

    /** The text of the view with the id, "null" while there is none. */
    fun FlashCardMainActivity.text(id: Int) = findViewById<TextView>(id)?.text.toString()

    /** The fragment on screen in the main activity's nav host. */
    fun FlashCardMainActivity.screen(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        val host = supportFragmentManager.findFragmentById(com.renrodor.learnlanguage.education.R.id.nav_host_fragment_content_flash_card_main)!!
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
    }

    /** Opens the home item at the position and waits for the detail screen's cards. */
    fun openCategory(position: Int): FlashCardMainActivity {
        val activity = launchMain().get()
        val home = activity.findViewById<RecyclerView>(com.renrodor.learnlanguage.education.R.id.home_recycler)!!
        waitUntil { home.findViewHolderForAdapterPosition(position) != null }
        home.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { activity.navController().currentDestination?.id == com.renrodor.learnlanguage.education.R.id.flashDetailFragment }
        waitUntil {
            val cards = activity.findViewById<RecyclerView>(com.renrodor.learnlanguage.education.R.id.card_detail_adapter)
            cards != null && cards.adapter!!.itemCount > 0 && cards.childCount > 0
        }
        return activity
    }

    /**
     * Runs a MotionLayout swipe to the state, for a screen whose listener takes the layout back
     * to its start when it hears of the swipe. MotionLayout moves in its draw pass, which
     * Robolectric doesn't run, so each frame draws it; it times the move by the real clock. When
     * the frames come further apart than the move lasts, the move can end unheard at the state,
     * and the swipe is made again, as a user would.
     */
    fun MotionLayout.runTransitionTo(state: Int) {
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(3) {
            transitionToState(state)
            var moved = false
            waitUntil(10_000) {
                draw(frame)
                if (progress > 0f && progress < 1f) moved = true
                moved && (progress <= 0f || progress >= 1f)
            }
            if (progress < 1f || currentState != state) return
            progress = 0f
        }
    }

    /** Runs database work off the main thread, as Room asks, and waits for it. */
    fun onDatabase(work: (FavoriteCardDatabase) -> Unit) =
        thread { work(FavoriteCardDatabase.getDatabase(RuntimeEnvironment.getApplication())) }.join()
}

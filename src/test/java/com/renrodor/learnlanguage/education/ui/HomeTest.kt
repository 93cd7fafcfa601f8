/*
 * Drives the home screen of the main activity under Robolectric and checks what it shows and where
 * its controls lead. Each test launches the activity with launchMain and then polls with waitUntil
 * until the home RecyclerView's adapter holds its 10 items. Only after that does it read rows,
 * span sizes, navigation destinations or intents the activity started. Known-card preferences
 * shape the list and the fast repeat counter, so they are written with commit() before launch.
 */
package com.renrodor.learnlanguage.education.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppTest
import com.renrodor.learnlanguage.education.R
import dialogs.NativeAdDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class HomeTest : AppTest() {
    @Test
    fun homeListsTheCategoriesTheLearnItemInTheAppsWordsAndTheKnownCardCount() {
        // The known lists are comma-separated ids with a trailing comma: two animals ids, one
        // plants id and one learn id.
        mainPreferences().edit()
            .putString("animals_known_list", "0,1,").putString("plants_known_list", "1,").putString("learn_known_list", "0,").commit()
        val activity = launchMain().get()
        val list = activity.findViewById<RecyclerView>(R.id.home_recycler)!!
        // A laid-out child is needed as well as the item count, because getChildAt(0) returns
        // nothing until a row is bound.
        waitUntil { list.adapter!!.itemCount == 10 && list.childCount > 0 }
        val first = list.getChildAt(0)
        assertEquals(activity.getString(R.string.learn_language), first.findViewById<TextView>(R.id.header_learn_english_btn)!!.text.toString())
        // The expected 3 equals the two animals ids plus the one plants id, so the
        // learn_known_list entry is not part of this count.
        assertEquals("3", activity.findViewById<TextView>(R.id.fast_repeat_counter)!!.text.toString())
    }

    @Test
    fun rowsComeInPairsOfFullWidthAndHalfWidth() {
        val activity = launchMain().get()
        val list = activity.findViewById<RecyclerView>(R.id.home_recycler)!!
        waitUntil { list.adapter!!.itemCount == 10 }
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        // Positions 0 to 6 alternate in pairs: two full-width rows (span 2), two half-width rows
        // (span 1), two full-width rows, then a half-width one.
        assertEquals(listOf(2, 2, 1, 1, 2, 2, 1), (0..6).map { spans.getSpanSize(it) })
        // The view types follow the same pairing, with type 1 at the span-2 positions and type 2
        // at the span-1 positions.
        assertEquals(listOf(1, 1, 2, 2, 1), (0..4).map { list.adapter!!.getItemViewType(it) })
    }

    @Test
    @Config(qualifiers = "w400dp-h400dp")
    fun onlyTheFirstRowKeepsItsGradientWhenRowsAreReusedWhileScrolling() {
        val activity = launchMain().get()
        val list = activity.findViewById<RecyclerView>(R.id.home_recycler)!!
        waitUntil { list.adapter!!.itemCount == 10 && list.childCount > 0 }
        // Twenty steps of 100 px each, with 16 ms advanced between them, scroll far enough that
        // early rows are reused further down.
        repeat(20) {
            list.scrollBy(0, 100)
            advance(16)
            for (row in (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildAdapterPosition(it) > 0 }) {
                row.findViewById<TextView>(R.id.header_learn_english_btn)?.let { assertEquals(activity.getColor(R.color.text_color_black), it.currentTextColor) }
            }
        }
    }

    @Test
    fun drawerCategoriesDoNothingBeforeTheHomeListArrives() {
        // When offline the home list never arrives, so the drawer's category entry must leave
        // navigation on the home screen.
        goOffline()
        val activity = launchMain().get()
        activity.activityFlashCardMainBinding.navView.menu.performIdentifierAction(R.id.drawer_animals_btn, 0)
        advance(200)
        // The 200 ms advance gives any navigation time to happen before the test checks that it
        // did not.
        assertEquals(R.id.flashHomeFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun drawerOpensYourSetsSettingsAndCategories() {
        val activity = launchMain().get()
        val list = activity.findViewById<RecyclerView>(R.id.home_recycler)!!
        waitUntil { list.adapter!!.itemCount == 10 }
        val drawer = activity.activityFlashCardMainBinding.navView
        // The drawer is driven through performIdentifierAction, as if its menu item were tapped,
        // and each entry is tried from the home screen.
        drawer.menu.performIdentifierAction(R.id.drawer_animals_btn, 0)
        waitUntil { activity.navController().currentDestination?.id == R.id.flashDetailFragment }
        // The category chosen in the drawer reaches the detail screen as its "category" argument.
        assertEquals("animals", activity.navController().currentBackStackEntry!!.arguments!!.getString("category"))

        // Each pop waits until home is current again, so the next drawer action starts from the
        // home screen.
        activity.navController().popBackStack()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashHomeFragment }
        drawer.menu.performIdentifierAction(R.id.drawer_your_set_btn, 0)
        waitUntil { activity.navController().currentDestination?.id == R.id.yourSetsFragment }

        activity.navController().popBackStack()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashHomeFragment }
        drawer.menu.performIdentifierAction(R.id.drawer_setting_btn, 0)
        waitUntil { activity.navController().currentDestination?.id == R.id.settingsFragment }
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val activity = launchMain().get()
        // Back on home opens a NativeAdDialog instead of leaving at once.
        activity.onBackPressed()
        waitUntil { activity.supportFragmentManager.fragments.any { it is NativeAdDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is NativeAdDialog } as NativeAdDialog
        dialog.requireView().findViewById<View>(R.id.exit_no_btn)!!.performClick()
        waitUntil { activity.supportFragmentManager.fragments.none { it is NativeAdDialog } }
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        waitUntil { activity.supportFragmentManager.fragments.any { it is NativeAdDialog } }
        (activity.supportFragmentManager.fragments.first { it is NativeAdDialog } as NativeAdDialog)
            .requireView().findViewById<View>(R.id.exit_yes_btn)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aHomeItemsShareIconSharesTheApp() {
        val activity = launchMain().get()
        val list = activity.findViewById<RecyclerView>(R.id.home_recycler)!!
        waitUntil { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.learn_share_img)!!.performClick()
        // The share icon starts a chooser. Its EXTRA_INTENT is the actual ACTION_SEND, whose text
        // ends with the app's store id query.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.renrodor.learnlanguage.education"))
    }
}

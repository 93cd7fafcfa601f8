/*
 * Checks studying the animals category, whose three cards are named "animals 0" to "animals 2".
 * Swipes run the MotionLayout to its offScreenLike or offScreenUnlike state. Each swipe advances
 * the progress text and the like or unlike counter until the finish card appears. The results are
 * then checked in the known and unknown preference lists, on the detail screen, and in the
 * progress_category table. Review mode is also covered: only the ids in the unknown list are
 * studied, and a guide overlay shows until it is dismissed once.
 */
package com.renrodor.learnlanguage.education.ui

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import app.AppTest
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import com.renrodor.learnlanguage.education.R
import dialogs.CardExitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StudyTest : AppTest() {
    /** Opens the animals category and starts studying it. */
    private fun study(): FlashCardMainActivity {
        val activity = openCategory(1)
        activity.findViewById<View>(R.id.start_btn)!!.performClick()
        // Waiting for the card destination makes sure that later screen() calls return the card
        // fragment.
        waitUntil { activity.navController().currentDestination?.id == R.id.flashCardFragment }
        return activity
    }

    /** Swipes the card on top to the given side and lets the swipe finish. */
    private fun FlashCardMainActivity.swipe(state: Int) {
        (screen().requireView() as MotionLayout).runTransitionTo(state)
    }

    @Test
    fun swipingSortsTheCardsUntilTheFinishCardAndKeepsTheIds() {
        val activity = study()
        assertEquals("1/3", activity.text(R.id.progress_text))
        assertEquals("animals 0", activity.text(R.id.name))

        // Traced: like card 0 (2/3, like 1), unlike card 1 (3/3, unlike 1), like card 2 (finish
        // card, like 2). This leaves ids 0 and 2 known and id 1 unknown.
        activity.swipe(R.id.offScreenLike)
        waitUntil { activity.text(R.id.progress_text) == "2/3" }
        assertEquals("1", activity.text(R.id.like_hint))
        assertEquals("animals 1", activity.text(R.id.name))
        activity.swipe(R.id.offScreenUnlike)
        waitUntil { activity.text(R.id.progress_text) == "3/3" }
        assertEquals("1", activity.text(R.id.unlike_hint))
        activity.swipe(R.id.offScreenLike)
        waitUntil { activity.findViewById<View>(R.id.finish_card)!!.visibility == View.VISIBLE }
        assertEquals("2", activity.text(R.id.like_hint))
        assertEquals(activity.getString(R.string.review_finish), activity.text(R.id.finish_body))

        activity.findViewById<View>(R.id.done_btn)!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashDetailFragment }
        // The lists are saved after leaving for the detail screen, so the test polls until the
        // known list is non-empty.
        waitUntil { mainPreferences().getString("animals_known_list", "") != "" }
        // The order of the known ids is not fixed, so they are compared as a set. The empty piece
        // after the trailing comma is dropped.
        assertEquals(setOf("0", "2"), mainPreferences().getString("animals_known_list", "")!!.split(",").filter { it.isNotEmpty() }.toSet())
        assertEquals("1,", mainPreferences().getString("animals_unknown_list", ""))
        assertEquals("2", activity.text(R.id.known_cards))
        assertEquals("1", activity.text(R.id.to_learn_cards))
        // The database counts may be written after the screen updates, so they are polled until
        // they read 2 known and 1 to learn.
        waitUntil { storedCounts("animals") == listOf(2, 1) }
    }

    /** The known and to-learn counts stored for the category. */
    private fun storedCounts(category: String): List<Int> {
        // The list stays empty when the category has no row, which keeps the caller's waitUntil
        // polling.
        var counts = emptyList<Int>()
        // The category is bound as a query parameter. Only the first row is read, and use closes
        // the cursor.
        onDatabase { db ->
            db.openHelper.readableDatabase.query("SELECT knownCount, toLearnCount FROM progress_category WHERE category = ?", arrayOf(category))
                .use { if (it.moveToFirst()) counts = listOf(it.getInt(0), it.getInt(1)) }
        }
        return counts
    }

    @Test
    fun repeatAllClearsTheSortedCardsAndStartsAgain() {
        val activity = study()
        // Three unlikes send every card to the unknown pile before repeat_all is tried.
        repeat(3) { activity.swipe(R.id.offScreenUnlike) }
        waitUntil { activity.findViewById<View>(R.id.finish_card)!!.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.repeat_all)!!.performClick()
        waitUntil { activity.text(R.id.progress_text) == "1/3" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.finish_card)!!.visibility)
        assertEquals("0", activity.text(R.id.unlike_hint))
        // The default is null here, so the check shows the unknown list is stored as an empty
        // string rather than removed.
        assertEquals("", mainPreferences().getString("animals_unknown_list", null))
    }

    @Test
    fun backAsksBeforeLeavingTheCards() {
        val activity = study()
        // Back goes through the dispatcher. The CardExitDialog is shown in the card screen's
        // parentFragmentManager.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.screen().parentFragmentManager.fragments.any { it is CardExitDialog } }
        val dialog = activity.screen().parentFragmentManager.fragments.first { it is CardExitDialog } as CardExitDialog
        dialog.requireView().findViewById<View>(R.id.no)!!.performClick()
        advance(100)
        assertEquals(R.id.flashCardFragment, activity.navController().currentDestination?.id)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.screen().parentFragmentManager.fragments.any { it is CardExitDialog } }
        (activity.screen().parentFragmentManager.fragments.first { it is CardExitDialog } as CardExitDialog)
            .requireView().findViewById<View>(R.id.yes)!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashDetailFragment }
    }

    @Test
    fun reviewModeKeepsTheUnknownCardsAndShowsTheGuideOnce() {
        // With ids 0 and 1 known and id 2 unknown, the session holds only card 2, so the progress
        // reads 1/1.
        mainPreferences().edit().putString("animals_known_list", "0,1,").putString("animals_unknown_list", "2,").commit()
        val activity = study()
        assertEquals("1/1", activity.text(R.id.progress_text))
        assertEquals("animals 2", activity.text(R.id.name))
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        // The guide overlay is expected to be the last child added to the window's content view.
        val overlay = content.getChildAt(content.childCount - 1)
        assertTrue(overlay.findViewById<View>(R.id.guide_text) != null)
        // One click records spotShowed and removes the overlay, so it is not shown again.
        overlay.performClick()
        assertTrue(mainPreferences().getBoolean("spotShowed", false))
        assertEquals(null, content.getChildAt(content.childCount - 1).findViewById<View>(R.id.guide_text))
    }
}

/*
 * Checks the fast repeat screen reached from the home fast_repeat_container. It repeats the known
 * ids from every category's known list under a countdown and can speak the front text aloud. A
 * session ends in the completed dialog, the empty state or the exit dialog, each leading back
 * home. The last test calls FastRepeatViewModel directly. It sets the model's private stateFlow by
 * reflection, so renaming that field, or the fragment's tts field, breaks these tests.
 */
package com.renrodor.learnlanguage.education.ui.dalterel

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import org.robolectric.RuntimeEnvironment
import app.AppTest
import app.dalterel.FastRepeatCardModel
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import com.renrodor.learnlanguage.education.R
import dialog.FastRepeatExitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

class FastRepeatTest : AppTest() {
    private fun openFastRepeat(): FlashCardMainActivity {
        val activity = launchMain().get()
        // The container is clicked only after it becomes visible.
        waitUntil { activity.findViewById<View>(R.id.fast_repeat_container)!!.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.fast_repeat_container)!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.dalteRelFragment }
        return activity
    }

    @Test
    fun knownCardsAreRepeatedUnderATimerUntilTheCompletedDialogLeadsHome() {
        // Three known cards in all, two animals and one plants, so the title counts to "1 / 3".
        mainPreferences().edit().putString("animals_known_list", "0,2,").putString("plants_known_list", "1,").commit()
        val activity = openFastRepeat()
        waitUntil { activity.text(R.id.title) == "1 / 3" }
        // The front texts are collected as a set because the order of the cards is not asserted,
        // only that each known card appears.
        val seen = mutableSetOf(activity.text(R.id.front_text))
        waitUntil { activity.text(R.id.countdown) != "00:00" }

        val fragment = activity.screen() as FastRepeatFragment
        val tts = fragment.javaClass.getDeclaredField("tts").apply { isAccessible = true }.get(fragment) as TextToSpeech
        // A voice in the default locale is registered before the init listener is fired by hand
        // with SUCCESS. After that, the tts button speaks the current front text.
        ShadowTextToSpeech.addVoice(Voice("voice", Locale.getDefault(), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        activity.findViewById<View>(R.id.tts_btn)!!.performClick()
        assertEquals(activity.text(R.id.front_text), shadowOf(tts).lastSpokenText)

        val motion = activity.findViewById<MotionLayout>(R.id.motion_layout)!!
        motion.runTransitionTo(R.id.offScreenLike)
        waitUntil { activity.text(R.id.title) == "2 / 3" }
        seen += activity.text(R.id.front_text)
        motion.runTransitionTo(R.id.offScreenUnlike)
        waitUntil { activity.text(R.id.title) == "3 / 3" }
        seen += activity.text(R.id.front_text)
        // Three distinct texts from three cards means no card was shown twice and none was
        // skipped.
        assertEquals(setOf("animals 0", "animals 2", "plants 1"), seen)

        // Swiping the last card opens the completed dialog. Its counter must match two digits, a
        // colon and two digits.
        motion.runTransitionTo(R.id.offScreenLike)
        waitUntil { fragment.parentFragmentManager.fragments.any { it is FastRepeatCompletedDialog } }
        val completed = fragment.parentFragmentManager.fragments.first { it is FastRepeatCompletedDialog }.requireView()
        assertTrue(completed.findViewById<TextView>(R.id.counter)!!.text.matches(Regex("\\d\\d:\\d\\d")))
        completed.findViewById<View>(R.id.home)!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashHomeFragment }
    }

    @Test
    fun withoutKnownCardsTheEmptyStateLeadsHome() {
        // No known lists are seeded here, so the empty state appears instead of cards.
        val activity = openFastRepeat()
        waitUntil { activity.findViewById<View>(R.id.empty_container)!!.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.empty_home)!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashHomeFragment }
    }

    @Test
    fun offlineTheLoadingEndsInTheEmptyStateWithAToast() {
        goOffline()
        val activity = launchMain().get()
        activity.navController().navigate(R.id.dalteRelFragment)
        // The safe call allows for the empty container not existing yet while the screen loads.
        waitUntil { activity.findViewById<View>(R.id.empty_container)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_container)!!.visibility)
        assertEquals(activity.getString(R.string.try_again_later), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closingAsksBeforeLeaving() {
        // A single known id gives a session of "1 / 1".
        mainPreferences().edit().putString("animals_known_list", "0,").commit()
        val activity = openFastRepeat()
        waitUntil { activity.text(R.id.title) == "1 / 1" }
        activity.findViewById<View>(R.id.close)!!.performClick()
        val fragment = activity.screen()
        waitUntil { fragment.parentFragmentManager.fragments.any { it is FastRepeatExitDialog } }
        fragment.parentFragmentManager.fragments.first { it is FastRepeatExitDialog }.requireView().findViewById<View>(R.id.yes)!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashHomeFragment }
    }

    @Test
    fun theSessionMovesOnUntilItsLastCardAndReadsTheKnownIds() {
        val model = FastRepeatViewModel()
        // With no Cards state set yet, moveToNext returns false.
        assertFalse(model.moveToNext())
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ids", 0)
        // The value "3,7,3," reads as {3, 7}: the duplicate 3 collapses and the empty trailing
        // piece is ignored. A missing key gives an empty set.
        prefs.edit().putString("plants_known_list", "3,7,3,").commit()
        assertEquals(setOf(3, 7), model.readKnownIds("plants", prefs))
        assertEquals(emptySet<Int>(), model.readKnownIds("animals", prefs))

        val cards = listOf(FastRepeatCardModel(0, "a", "A", null), FastRepeatCardModel(1, "b", "B", null))
        val state = FastRepeatViewModel::class.java.getDeclaredField("stateFlow").apply { isAccessible = true }.get(model)
            as kotlinx.coroutines.flow.MutableStateFlow<FastRepeatViewModel.ViewState>
        // Traced: starting at index 0 of two cards, moveToNext returns true and moves to cards[1].
        // The next call returns false at the last card and leaves selectedIndex at 1.
        state.value = FastRepeatViewModel.ViewState.Cards(0, cards[0], cards)
        assertTrue(model.moveToNext())
        assertEquals(cards[1], model.getCardsState()!!.currentCard)
        assertFalse(model.moveToNext())
        assertEquals(1, model.getCardsState()!!.selectedIndex)
    }
}

/*
 * Exercises custom sets through the main activity. It creates a set from the add-set dialog,
 * recreates the activity while that dialog is open, adds a card inside a set, starts practice
 * through the rewarded dialog, and renames and deletes a set from the your-sets screen. Stored
 * state is read with raw SQL on progress_category and custom_card_table inside onDatabase, not
 * through the DAOs under test. seedSet writes one custom set, set-1, with a single card.
 * openSeededSet walks from the home row into that set's detail list. fillSetDialog serves both
 * creating and renaming, since both open the same AddCardDialog.
 */
package com.renrodor.learnlanguage.education.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.AppTest
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import com.renrodor.learnlanguage.education.R
import com.renrodor.learnlanguage.education.data.CustomCardModel
import com.renrodor.learnlanguage.education.data.ProgressCategory
import dialogs.AddCardDialog
import dialogs.CreatedItemDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import com.renrodor.learnlanguage.education.db.FavoriteCardDatabase
import com.renrodor.learnlanguage.education.db.FavoriteCardViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class CustomSetTest : AppTest() {
    private fun customSets(): List<ProgressCategory> {
        // The rows are copied out of the onDatabase lambda through this local.
        var sets = emptyList<ProgressCategory>()
        onDatabase { db -> sets = readCustomSets(db) }
        return sets
    }

    private fun readCustomSets(db: FavoriteCardDatabase): List<ProgressCategory> {
        // Only three columns are selected. The other numeric fields become zeros and isCustom
        // true, so callers compare only category-derived texts.
        val cursor = db.openHelper.readableDatabase.query("SELECT category, name, description FROM progress_category WHERE isCustom = 1")
        // generateSequence stops at the first null, which comes once moveToNext runs out of rows.
        // use closes the cursor after toList.
        return cursor.use { generateSequence { if (it.moveToNext()) ProgressCategory(it.getString(0), it.getString(1), it.getString(2), "", 0, 0, 0, true) else null }.toList() }
    }

    private fun customCardCount(category: String): Int {
        var count = 0
        // COUNT(*) always returns one row, so moveToFirst followed by getInt(0) gives the count,
        // or 0 when the category has no cards.
        onDatabase { db -> db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM custom_card_table WHERE category = ?", arrayOf(category)).use { it.moveToFirst(); count = it.getInt(0) } }
        return count
    }

    private fun seedSet() = onDatabase { db ->
        db.getCategoryDao().insert(ProgressCategory("set-1", "Verbs", "Irregular verbs", "", 1, 0, 0, true))
        db.getCustomCardDao().insert(CustomCardModel(name = "go", information = "went", category = "set-1"))
    }

    private fun FlashCardMainActivity.fillSetDialog(name: String, description: String) {
        // The dialog is looked up in the current screen's parentFragmentManager, not the
        // activity's, and must exist before its fields can be filled.
        waitUntil { screen().parentFragmentManager.fragments.any { it is AddCardDialog } }
        val dialog = screen().parentFragmentManager.fragments.first { it is AddCardDialog }.requireView()
        dialog.findViewById<EditText>(R.id.set_name)!!.setText(name)
        dialog.findViewById<EditText>(R.id.set_description)!!.setText(description)
        dialog.findViewById<View>(R.id.done_btn)!!.performClick()
    }

    @Test
    fun aNewSetIsStoredAndShownAndAnEmptyNameSavesNothing() {
        val activity = launchMain().get()
        activity.findViewById<View>(R.id.add_set_btn)!!.performClick()
        // With an empty name, no custom row exists even after 200 ms.
        activity.fillSetDialog("", "nothing")
        advance(200)
        assertEquals(emptyList<ProgressCategory>(), customSets())

        activity.findViewById<View>(R.id.add_set_btn)!!.performClick()
        activity.fillSetDialog("Verbs", "Irregular verbs")
        // A non-empty name shows the created dialog with the added message and stores exactly one
        // custom row with that name and description.
        waitUntil { activity.supportFragmentManager.fragments.any { it is CreatedItemDialog } }
        val created = activity.supportFragmentManager.fragments.first { it is CreatedItemDialog }.requireView()
        assertEquals(activity.getString(R.string.your_set_has_been_added_to_your_set), created.findViewById<TextView>(R.id.body_text)!!.text.toString())
        assertEquals(listOf("Verbs" to "Irregular verbs"), customSets().map { it.name to it.description })
        val result = ViewModelProvider(activity.screen())[FavoriteCardViewModel::class.java].loading as MutableStateFlow<Boolean?>
        // The screen view model's loading flow has no collectors left after the set is created.
        assertEquals(0, result.subscriptionCount.value)
        val row = activity.findViewById<RecyclerView>(R.id.custom_recycler)!!
        waitUntil { row.childCount == 1 }
        assertEquals("Verbs", row.getChildAt(0).findViewById<TextView>(R.id.header_learn_english_btn)!!.text.toString())
    }

    @Test
    fun theSetDialogClosesWhenTheActivityIsRecreated() {
        val controller = launchMain()
        controller.get().findViewById<View>(R.id.add_set_btn)!!.performClick()
        waitUntil { controller.get().screen().parentFragmentManager.fragments.any { it is AddCardDialog } }
        val saved = Bundle()
        // State is saved before teardown and passed to a new activity. The new screen must end
        // with no AddCardDialog restored.
        controller.saveInstanceState(saved).pause().stop().destroy()
        val again = Robolectric.buildActivity(FlashCardMainActivity::class.java).setup(saved).get()
        waitUntil { again.screen().parentFragmentManager.fragments.none { it is AddCardDialog } }
    }

    /** Opens the seeded set from the home screen's row of sets. */
    private fun openSeededSet(): FlashCardMainActivity {
        seedSet()
        val activity = launchMain().get()
        val row = activity.findViewById<RecyclerView>(R.id.custom_recycler)!!
        waitUntil { row.childCount == 1 }
        row.getChildAt(0).performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashDetailFragment }
        // One seeded card gives two children. The second child opens card creation later on.
        waitUntil { activity.findViewById<RecyclerView>(R.id.card_detail_adapter)?.childCount == 2 }
        return activity
    }

    @Test
    fun aCardCreatedInASetShowsInIt() {
        val activity = openSeededSet()
        // The activity-scoped view model's favoriteCards holds the set's cards, here only "go".
        val favorites = ViewModelProvider(activity)[app.cards.FavoriteCardViewModel::class.java].favoriteCards.value as List<*>
        assertEquals(listOf("go"), favorites.map { (it as CustomCardModel).name })
        val cards = activity.findViewById<RecyclerView>(R.id.card_detail_adapter)!!
        assertEquals("go", cards.getChildAt(0).findViewById<TextView>(R.id.name)!!.text.toString())
        cards.getChildAt(1).performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.createCardFragment }
        activity.findViewById<EditText>(R.id.name)!!.setText("see")
        activity.findViewById<EditText>(R.id.description)!!.setText("saw")
        // Confirming from the toolbar menu saves the card. The created dialog's done button then
        // returns to the detail screen, which shows the new card after "go".
        shadowOf(activity).clickMenuItem(R.id.confirm_toolbar)
        waitUntil { activity.screen().parentFragmentManager.fragments.any { it is CreatedItemDialog } }
        activity.screen().parentFragmentManager.fragments.first { it is CreatedItemDialog }.requireView().findViewById<View>(R.id.done_btn)!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashDetailFragment }
        waitUntil { activity.findViewById<RecyclerView>(R.id.card_detail_adapter)?.childCount == 3 }
        val shown = activity.findViewById<RecyclerView>(R.id.card_detail_adapter)!!
        assertEquals(listOf("go", "see"), (0..1).map { shown.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() })
        // Both cards are stored under set-1.
        assertEquals(2, customCardCount("set-1"))
    }

    @Test
    fun practisingASetGoesThroughTheRewardedDialogToTheCards() {
        val activity = openSeededSet()
        // Starting practice opens a dialog with retry visible and watch-ad hidden. Closing it
        // still reaches the flash card screen, showing "go" first.
        activity.findViewById<View>(R.id.start_btn)!!.performClick()
        advance(100)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn_retry)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_watch_ad)!!.visibility)
        dialog.findViewById<View>(R.id.close)!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashCardFragment }
        waitUntil { activity.findViewById<TextView>(R.id.name)?.text.toString() == "go" }
    }

    @Test
    fun yourSetsRenamesDeletesWithTheSetsCardsAndOpensASet() {
        seedSet()
        val activity = launchMain().get()
        activity.navController().navigate(R.id.yourSetsFragment)
        // A lambda, so each call looks the RecyclerView up again, since the screen's views can
        // change after navigating back.
        val list = { activity.findViewById<RecyclerView>(R.id.your_sets_adapter) }
        waitUntil { list()?.childCount == 1 }
        // Opens the first row's expand popup and invokes the latest popup's listener directly with
        // the chosen item.
        fun menu(item: Int) {
            waitUntil { list()!!.findViewHolderForAdapterPosition(0) != null }
            list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.expand_btn)!!.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        }

        // Renaming reuses the set dialog. Both the shown row and the stored name and description
        // change.
        menu(R.id.pop_up_update_btn)
        activity.fillSetDialog("Nouns", "Common nouns")
        waitUntil { list()!!.getChildAt(0)?.findViewById<TextView>(R.id.header_learn_english_btn)?.text.toString() == "Nouns" }
        assertEquals(listOf("Nouns" to "Common nouns"), customSets().map { it.name to it.description })

        waitUntil { list()!!.findViewHolderForAdapterPosition(0) != null }
        // Tapping the row opens the detail screen with isCustom true in its arguments. Popping
        // back returns to the list.
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashDetailFragment }
        assertTrue(activity.navController().currentBackStackEntry!!.arguments!!.getBoolean("isCustom"))
        activity.navController().popBackStack()
        waitUntil { list()?.childCount == 1 }

        // Deleting removes the set, shows the empty view and also removes its card from
        // custom_card_table.
        menu(R.id.pop_up_delete_btn)
        waitUntil { activity.findViewById<View>(R.id.no_set_available)!!.visibility == View.VISIBLE }
        assertEquals(emptyList<ProgressCategory>(), customSets())
        assertEquals(0, customCardCount("set-1"))
    }
}

/*
 * Opens a category through the main activity, with known and unknown card indexes seeded in main
 * preferences as comma-terminated lists. It then checks the detail screen's counts, the navigation
 * arguments and the start button's label. A last scenario marks a favourite on the detail list,
 * opens the favourites screen and unchecks it there until the empty view shows.
 */
package com.renrodor.learnlanguage.education.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppTest
import com.renrodor.learnlanguage.education.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CategoryTest : AppTest() {
    @Test
    fun aCategoryShowsItsCardsFromTheApiWithTheCounts() {
        // Worked example: one known index (0) and one unknown (2) out of three cards, so both
        // counters read 1 and the button offers a review.
        mainPreferences().edit().putString("animals_known_list", "0,").putString("animals_unknown_list", "2,").commit()
        val activity = openCategory(1)
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.card_detail_adapter)!!.adapter!!.itemCount)
        activity.navController().currentBackStackEntry!!.arguments!!.let {
            assertEquals("animals", it.getString("category"))
            assertEquals("Animals", it.getString("headerStr"))
        }
        assertEquals("1", activity.findViewById<TextView>(R.id.known_cards)!!.text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.to_learn_cards)!!.text.toString())
        assertEquals(activity.getString(R.string.lets_review), activity.findViewById<TextView>(R.id.start_btn)!!.text.toString())
    }

    @Test
    fun everyCardSortedShowsPractice() {
        // Indexes 0 and 1 known plus 2 unknown account for all three cards, which switches the
        // label to practice.
        mainPreferences().edit().putString("animals_known_list", "0,1,").putString("animals_unknown_list", "2,").commit()
        val activity = openCategory(1)
        assertEquals(activity.getString(R.string.let_s_practice), activity.findViewById<TextView>(R.id.start_btn)!!.text.toString())
    }

    @Test
    fun aFavouriteMarkedOnTheDetailShowsOnTheFavouritesScreenAndUncheckingRemovesIt() {
        val activity = openCategory(1)
        val cards = activity.findViewById<RecyclerView>(R.id.card_detail_adapter)!!
        cards.getChildAt(0).findViewById<CheckBox>(R.id.card_fav_btn)!!.performClick()
        // The check is applied once the stored favourite flows back into the list, so the wait is
        // for the checkbox, not the click.
        waitUntil { cards.getChildAt(0).findViewById<CheckBox>(R.id.card_fav_btn)!!.isChecked }

        activity.activityFlashCardMainBinding.favSwitchBtn.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.flashFavoriteFragment }
        val favourites = activity.findViewById<RecyclerView>(R.id.fav_recycler)
        waitUntil { favourites != null && favourites.childCount == 1 }
        val row = favourites!!.getChildAt(0)
        assertEquals("animals 0", row.findViewById<TextView>(R.id.name)!!.text.toString())

        // The button is marked pressed before the click, as a touch would leave it. Unchecking
        // removes the only favourite, and the empty-state view appears.
        row.findViewById<CheckBox>(R.id.card_fav_btn)!!.apply { isPressed = true }.performClick()
        waitUntil { favourites.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_set_available)!!.visibility)
        assertTrue(favourites.adapter!!.itemCount == 0)
    }
}

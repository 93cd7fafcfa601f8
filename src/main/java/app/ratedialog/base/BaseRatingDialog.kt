/*
 * Keeps the picked rating and an optional feedback bundle between calls, and turns a finishing
 * action into a RatingFlow.Result. setRating stores the stars and asks the subclass's render for
 * Rated or Survey. sendResult stores feedback, which only a Submit dispatched afterwards carries.
 * dispatch renders Closed, posts the result to the parent fragment manager under RESULT_KEY, then
 * dismisses.
 */
package app.ratedialog.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import app.ratedialog.resources.R
import rating.RatingFlow

/**
 * A rating dialog's flow. Picking stars renders Rated for a high rating (4 or 5) and Survey for a
 * lower one; Submit, Navigate (to the store page) and Dismiss end it, and the result goes back to
 * the fragment that opened it through DialogFactory.
 */
abstract class BaseRatingDialog : AppCompatDialogFragment() {
    enum class Mode { Default }

    sealed class State {
        data class Rated(val rating: Int) : State()
        object Survey : State()
        object Closed : State()
    }

    sealed class Action {
        data class Submit(val rating: Int) : Action()
        data class Navigate(val rating: Int, val toStore: Boolean) : Action()
        object Dismiss : Action()
    }

    abstract fun primaryMode(): Mode
    abstract fun secondaryMode(): Mode
    abstract fun isEnabled(): Boolean
    abstract fun render(state: State)

    private var rating: Int? = null
    private var feedback: Bundle? = null

    fun currentRating(): Int? = rating

    fun setRating(value: Int) {
        rating = value
        // With HIGH_RATING at 4, setRating(4) renders Rated(4) and setRating(3) renders Survey,
        // whose state carries no number; currentRating still returns the stored 3.
        render(if (value >= HIGH_RATING) State.Rated(value) else State.Survey)
    }

    fun sendResult(bundle: Bundle) {
        feedback = bundle
    }

    fun hideRatingStars() {
        view?.findViewById<View>(R.id.rate_stars)?.visibility = View.GONE
    }

    fun dispatch(action: Action) {
        val result = when (action) {
            is Action.Submit -> RatingFlow.Result(action.rating, RatingFlow.Outcome.SUBMITTED, feedback)
            is Action.Navigate -> {
                // The outcome is STORE whether or not the page opens; toStore only decides whether
                // startActivity runs.
                if (action.toStore) openStorePage()
                RatingFlow.Result(action.rating, RatingFlow.Outcome.STORE)
            }
            // A Dismiss before any star was picked reports rating 0.
            Action.Dismiss -> RatingFlow.Result(rating ?: 0, RatingFlow.Outcome.DISMISSED)
        }
        render(State.Closed)
        // The result is posted before dismiss, so a listener on the parent's manager receives it.
        parentFragmentManager.setFragmentResult(RESULT_KEY, result.toBundle())
        dismiss()
    }

    private fun openStorePage() {
        val page = Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
        startActivity(Intent(Intent.ACTION_VIEW, page))
    }

    companion object {
        const val RESULT_KEY = "rating_dialog_result"
        private const val HIGH_RATING = 4
    }
}

package rating

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * How a rating dialog ended: the stars picked (0 for none), what the user did, and the survey
 * answer when one was sent.
 */
object RatingFlow {
    enum class Outcome { STORE, SUBMITTED, DISMISSED }

    data class Result(val rating: Int, val outcome: Outcome, val feedback: Bundle? = null) {
        fun toBundle() = bundleOf("rating" to rating, "outcome" to outcome.name, "feedback" to feedback)

        companion object {
            fun fromBundle(bundle: Bundle) = Result(
                bundle.getInt("rating"),
                Outcome.valueOf(bundle.getString("outcome") ?: Outcome.DISMISSED.name),
                bundle.getBundle("feedback")
            )
        }
    }
}

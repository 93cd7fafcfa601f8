package app.ratedialog.factory

import androidx.fragment.app.Fragment
import app.ratedialog.base.BaseRatingDialog
import rating.RatingFlow

/**
 * Creates a rating dialog and shows it over a fragment, whose callback gets the dialog's result.
 */
abstract class DialogFactory<T : BaseRatingDialog> {
    abstract fun create(): T

    fun show(fragment: Fragment, onResult: (RatingFlow.Result) -> Unit) {
        val dialog = create()
        if (!dialog.isEnabled()) return
        fragment.childFragmentManager.setFragmentResultListener(BaseRatingDialog.RESULT_KEY, fragment) { _, bundle ->
            onResult(RatingFlow.Result.fromBundle(bundle))
        }
        dialog.show(fragment.childFragmentManager, "rating_dialog")
    }
}

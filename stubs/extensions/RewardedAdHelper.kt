// Stand-in for the ads helper library's rewarded helper: opens the app's own rewarded dialog
// through the application's BinderHooks and hands its result on.
package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import core.BinderHooks

object RewardedAdHelper {
    fun showRewarded(fragment: Fragment, bundle: Bundle?, comingFrom: String, onResult: (Boolean) -> Unit) {
        val activity = fragment.requireActivity()
        (activity.application as BinderHooks).showDialogWithBlur(activity, bundle, comingFrom, onResult)
    }
}

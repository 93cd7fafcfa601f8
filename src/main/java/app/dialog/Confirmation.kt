package app.dialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.resources.StringResources

/**
 * Asks a yes/no question; the answer reaches the callback, a dismissal counts as no.
 */
fun requestConfirmation(fragment: Fragment, bundle: Bundle?, tag: String, onResult: (Boolean) -> Unit) {
    var answered = false
    AlertDialog.Builder(fragment.requireContext())
        .setMessage(StringResources.are_you_sure)
        .setPositiveButton(StringResources.flash_yes) { _, _ -> answered = true; onResult(true) }
        .setNegativeButton(StringResources.flash_no) { _, _ -> answered = true; onResult(false) }
        .setOnDismissListener { if (!answered) onResult(false) }
        .show()
}

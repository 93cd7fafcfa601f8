/*
 * Asks the user to confirm leaving and reports the answer through the Fragment Result API instead
 * of a listener, so nothing has to survive recreation of the dialog. Both buttons post a bundle
 * under the key "request_card_exit_dialog" with "exit_confirmed" set to true or false, then
 * dismiss.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.CardExitDialogBinding

class CardExitDialog : AppCompatDialogFragment() {

    private var binding: CardExitDialogBinding? = null

    companion object {

        fun show(fragment: Fragment) {
            // The result is posted on the dialog's parentFragmentManager, which is
            // fragment.parentFragmentManager, so the caller must register its
            // "request_card_exit_dialog" listener on that same manager.
            CardExitDialog().show(fragment.parentFragmentManager, "card_exit_dialog")
        }

        /**
         * Yes posts exit_confirmed = true before dismissing, and No below posts false, so a
         * registered listener gets an explicit answer from either button.
         */
        private fun CardExitDialog.onConfirmClick(view: View) {
            parentFragmentManager.setFragmentResult(
                "request_card_exit_dialog",
                bundleOf("exit_confirmed" to true)
            )
            dismiss()
        }

        private fun CardExitDialog.onCancelClick(view: View) {
            parentFragmentManager.setFragmentResult(
                "request_card_exit_dialog",
                bundleOf("exit_confirmed" to false)
            )
            dismiss()
        }
    }

    /**
     * A translucent, title-less theme leaves the dialog window without its own frame, so only the
     * inflated layout's rounded container is visible.
     */
    override fun getTheme(): Int {
        return android.R.style.Theme_Translucent_NoTitleBar
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CardExitDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // Clip the container to its rounded background
            it.container.outlineProvider = ViewOutlineProvider.BACKGROUND
            it.container.clipToOutline = true
            it.yesButton.setOnClickListener { clicked -> onConfirmClick(clicked) }
            it.noButton.setOnClickListener { clicked -> onCancelClick(clicked) }
        }
    }
}

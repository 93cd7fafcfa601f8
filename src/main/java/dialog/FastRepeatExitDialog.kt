/*
 * Shows the exit question as a translucent, title-less dialog fragment with a clipped container.
 * Each of its three buttons ends in answer, which posts the result to the parent fragment manager
 * and dismisses.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import app.binding.FastRepeatExitDialogBinding

/**
 * Asks whether to leave fast repeat. The answer goes to the parent as the "request_exit_dialog"
 * result with "exit_confirmed"; closing the dialog counts as no.
 */
class FastRepeatExitDialog : AppCompatDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated; it stays null until the view is created.
     */
    private var binding: FastRepeatExitDialogBinding? = null

    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FastRepeatExitDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // Clips the container to its background's outline, so children are cut to the
            // background's shape.
            it.container.outlineProvider = ViewOutlineProvider.BACKGROUND
            it.container.clipToOutline = true
            it.yesButton.setOnClickListener { answer(true) }
            it.noButton.setOnClickListener { answer(false) }
            it.close.setOnClickListener { answer(false) }
        }
    }

    private fun answer(exit: Boolean) {
        // Sent through the parent fragment manager, so only a listener registered there under this
        // key receives it.
        parentFragmentManager.setFragmentResult("request_exit_dialog", bundleOf("exit_confirmed" to exit))
        dismiss()
    }
}

/*
 * Shows a full-screen translucent dialog with the elapsed time of a finished fast-repeat run, then
 * reports the user's choice back through the parent fragment manager. Callers open it through the
 * companion's show, which puts the duration into the arguments. onCreateView inflates the binding,
 * and onViewCreated fills the counter and wires two buttons. Each button posts a result under the
 * same request key and then dismisses the dialog.
 */
package com.renrodor.learnlanguage.education.ui.dalterel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.FastRepeatCompletedDialogBinding

class FastRepeatCompletedDialog : AppCompatDialogFragment() {

    private var binding: FastRepeatCompletedDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FastRepeatCompletedDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All view setup is skipped if inflation left no binding.
        binding?.let { viewBinding ->
            viewBinding.container.outlineProvider = ViewOutlineProvider.BACKGROUND
            // Clips the container's children to the outline of its background drawable.
            viewBinding.container.clipToOutline = true

            // With no duration argument, the counter keeps its layout text.
            arguments?.getString(DURATION_KEY)?.let { duration ->
                viewBinding.counter.text = duration
            }

            viewBinding.homeButton.setOnClickListener {
                // Listeners read the bundle's result key, which holds either home or try_again.
                parentFragmentManager.setFragmentResult(
                    "request_fast_repeat_completed_dialog",
                    bundleOf("result" to "home")
                )
                dismiss()
            }

            viewBinding.tryAgainButton.setOnClickListener {
                parentFragmentManager.setFragmentResult(
                    "request_fast_repeat_completed_dialog",
                    bundleOf("result" to "try_again")
                )
                dismiss()
            }
        }
    }

    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar

    companion object {
        private const val TAG = "fast_repeat_completed"
        private const val DURATION_KEY = "duration"

        fun show(
            fr: Fragment,
            duration: String
        ) {
            // If a dialog is already shown under this tag, repeated calls do nothing, so the
            // dialog is never stacked twice.
            if (fr.parentFragmentManager.findFragmentByTag(TAG) != null) {
                return
            }

            FastRepeatCompletedDialog().apply {
                this.arguments = bundleOf(DURATION_KEY to duration)
            }.also {
                it.show(
                    fr.parentFragmentManager,
                    TAG
                )
            }
        }
    }
}

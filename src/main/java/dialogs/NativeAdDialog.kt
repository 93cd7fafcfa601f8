/*
 * Shows a full-screen, transparent dialog holding a large native ad and a yes/no pair that reports
 * the choice to a DialogListener. show stores the listener before display, and onStart stretches
 * the window over the screen. onViewCreated starts the ad load into layoutAds and wires both
 * buttons. Each button calls onResult with true or false and then dismisses.
 */
package dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ads.NativeAdConfig
import app.ads.key.HexAdKey
import app.binding.ExitDialogBinding
import app.resources.DrawableResources
import app.resources.NativeAdSize

class NativeAdDialog : DialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager, dialogListener: DialogListener) {
            val dialog = NativeAdDialog().apply {
                this.listener = dialogListener
            }
            dialog.show(fragmentManager, dialog.tag)
        }

        /**
         * Runs inside the ad load's configuration lambda, whose receiver is the
         * NativeAdConfig.Builder. It sets the onboading_next_btn drawable as the ad's button
         * background.
         */
        private fun NativeAdDialog.configureAdButton(loadNative: NativeAdConfig.Builder) {
            loadNative.setButtonDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    DrawableResources.onboading_next_btn
                )
            )
        }

        private fun NativeAdDialog.onNegativeClick(view: View) {
            // The listener is a plain field set only by show, so after the system recreates the
            // dialog both buttons just dismiss.
            listener?.onResult(false)
            dismiss()
        }

        private fun NativeAdDialog.onPositiveClick(view: View) {
            listener?.onResult(true)
            dismiss()
        }
    }


    private var listener: DialogListener? = null
    private var binding: ExitDialogBinding? = null

    private val requireBinding: ExitDialogBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExitDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The transparent background together with MATCH_PARENT lets the layout draw its own
        // backdrop across the whole screen.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load the large native ad into the dialog and style its button
        HexAdKey("app_lovin_native_large_id").loadNative(
            requireActivity(),
            requireBinding.layoutAds,
            NativeAdSize(ViewGroup.LayoutParams.WRAP_CONTENT),
            "app_lovin_native_large_enabled"
        ) { configureAdButton(this) }

        requireBinding.exitNoButton.setOnClickListener { clicked -> onNegativeClick(clicked) }
        requireBinding.exitYesButton.setOnClickListener { clicked -> onPositiveClick(clicked) }
    }

}

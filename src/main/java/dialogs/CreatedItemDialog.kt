/*
 * Shows a confirmation after a set or a card is created, with kind choosing the look and text: 0
 * for a set, 1 for a card. show sets kind and doneListener before display. The Done button goes
 * through FastRepeatViewModel.showInterstitialAd and calls notifyDone only from the callback it
 * passes there. notifyDone tells the listener and then dismisses.
 */
package dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.DoneDialogsBinding
import app.resources.DrawableResources
import app.resources.StringResources
import com.helper.ads.library.core.utils.FastRepeatViewModel

class CreatedItemDialog : DialogFragment() {

    private var binding: DoneDialogsBinding? = null

    private val requireBinding: DoneDialogsBinding
        get() = binding!!


    companion object {
        fun show(fragmentManager: FragmentManager, kind: Int, doneListener: DoneListener) {
            val dialog = CreatedItemDialog().apply {
                // Both fields are plain properties set only here, so a dialog recreated by the
                // system starts with kind 0 and no listener.
                this.doneListener = doneListener
                this.kind = kind
            }
            dialog.show(fragmentManager, dialog.tag)
        }

        private fun CreatedItemDialog.onDoneClick(view: View) {
            // May show an interstitial ad before the dialog closes
            FastRepeatViewModel.showInterstitialAd(this, "app_inters_enable", "new_set_done_btn") {
                notifyDone()
            }
        }

        private fun CreatedItemDialog.notifyDone() {
            // doneListener may be null, in which case Done only closes the dialog.
            doneListener?.onDone()
            dismiss()
        }
    }

    private var kind = 0
    private var doneListener: DoneListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DoneDialogsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        context?.let {
            // Any kind other than 0 gets the card background here, while onViewCreated styles only
            // 0 and 1. For example, kind 2 gets the card window background but keeps the layout's
            // own background and body text.
            if (kind == 0)
                dialog?.window?.setBackgroundDrawable(
                    AppCompatResources.getDrawable(
                        it,
                        DrawableResources.set_created_bg
                    )
                )
            else dialog?.window?.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    it,
                    DrawableResources.card_created_bg
                )
            )
        }
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0.5f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            if (kind == 0) {
                requireBinding.layout.background = AppCompatResources.getDrawable(it, DrawableResources.set_created_bg)
                requireBinding.bodyText.text =
                    getString(StringResources.your_set_has_been_added_to_your_set)
            } else if (kind == 1) {
                requireBinding.layout.background = AppCompatResources.getDrawable(it, DrawableResources.card_created_bg)
                requireBinding.bodyText.text = getString(StringResources.your_card_has_been_created)
            }
        }

        requireBinding.doneButton.setOnClickListener { clicked -> onDoneClick(clicked) }

    }


}

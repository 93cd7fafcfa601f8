/*
 * Shows a dialog that collects a name, a description and an optional image picked from the system
 * photo picker, then hands all three to an AddCardListener. Callers create it through show, which
 * sets the listener before the fragment is attached. The view then wires the three buttons to the
 * companion's private extension handlers. Picking an image stores its Uri in imageUri and previews
 * it with Glide. The save handler reads the two text fields and that Uri at click time, so the
 * image picked last is the one sent.
 */
package dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.CreateSetDialogBinding
import app.resources.DrawableResources
import utils.ActivityUtils
import com.bumptech.glide.Glide
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources

class AddCardDialog : DialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager, listener: AddCardListener) {
            val dialog = AddCardDialog().apply {
                // The listener is a plain field and is only ever set here, before the dialog is
                // shown, so a dialog recreated without it closes itself in onViewCreated.
                this.listener = listener
            }
            dialog.show(fragmentManager, dialog.tag)
        }

        /**
         * Launches the picker limited to images; its result arrives in pickImageLauncher's
         * callback, not here.
         */
        private fun AddCardDialog.onPickImageClick(view: View) {
            pickImageLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        private fun AddCardDialog.onCancelClick(view: View) {
            dismiss()
        }

        private fun AddCardDialog.onSaveClick(view: View) {
            // The listener is called before dismiss, and imageUri is still null if no image was
            // picked.
            listener?.onCardSaved(
                requireBinding.setName.text.toString(),
                requireBinding.setDescription.text.toString(),
                imageUri
            )
            dismiss()
        }

    }


    private var listener: AddCardListener? = null
    private var imageUri: Uri? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. A null uri means the picker was closed without a choice,
     * which leaves any earlier image and preview in place.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            val hostActivity = activity
            // Allow the main activity to keep reading the picked image
            if (ActivityUtils.isActive(hostActivity) && hostActivity is FlashCardMainActivity) {
                hostActivity.grantUriPermission(
                    hostActivity.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            Glide.with(this)
                .load(uri)
                .into(requireBinding.addImage)
            // Each new pick overwrites the previous Uri, so save sends only the latest image.
            imageUri = uri
        }
    }

    private var binding: CreateSetDialogBinding? = null

    private val requireBinding: CreateSetDialogBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreateSetDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Window size, background and the 50% dim are applied on every start; the context check
        // skips only the background drawable.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    it,
                    DrawableResources.dialog_input_bg
                )
            )
        }
        dialog?.window?.setDimAmount(0.5f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (listener == null) dismiss()

        requireBinding.addImage.setOnClickListener { clicked -> onPickImageClick(clicked) }
        requireBinding.closeButton.setOnClickListener { clicked -> onCancelClick(clicked) }
        requireBinding.doneButton.setOnClickListener { clicked -> onSaveClick(clicked) }
    }

}

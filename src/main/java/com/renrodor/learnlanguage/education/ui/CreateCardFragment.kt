/*
 * A screen for creating a custom flash card in the category passed through navigation arguments.
 * The category is read in onCreate, and onCreateView inflates the layout and registers this
 * fragment as a menu provider. onViewCreated makes the card image open the photo picker and makes
 * a MotionLayout flip swap the front and back faces halfway through. The confirm menu item builds
 * a CustomCardModel from the text inputs and an optional saved image, adds it through the view
 * model, then shows a dialog whose done callback pops the back stack.
 */
package com.renrodor.learnlanguage.education.ui

import utils.isActivityAlive
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CreateCardFragmentBinding
import com.bumptech.glide.Glide
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import com.renrodor.learnlanguage.education.data.CustomCardModel
import com.renrodor.learnlanguage.education.db.FavoriteCardViewModel
import dialogs.CreatedItemDialog
import dialogs.DoneListener
import flash.CreateCardFragmentArgs
import app.resources.IdResources
import app.resources.MenuResources

class CreateCardFragment : Fragment(), MenuProvider {

    private var binding: CreateCardFragmentBinding? = null

    /**
     * Set once in onCreate from the navigation args. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var category: String

    /**
     * False when the transition rests at progress 0 and true at progress 1. The midway swap reads
     * it to decide which face to show.
     */
    private var showingBack = false

    /**
     * Holds the last picked image. While it is null, confirming saves the card without an image.
     */
    private var imageUri: Uri? = null

    private val viewModel: FavoriteCardViewModel by viewModels()

    private val args: CreateCardFragmentArgs by navArgs()

    /**
     * The picker returns null when the user cancels, and then nothing changes.
     */
    private fun onImagePicked(uri: Uri?) {
        uri?.let {
            val activity = activity
            if (isActivityAlive(activity) && activity is FlashCardMainActivity) {
                // Grants read access on the picked URI to this app's own package before the URI is
                // stored for saveImageFromUri.
                activity.grantUriPermission(activity.packageName, it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            Glide.with(this)
                .load(it)
                .into(getBinding().imageCard)

            // Show in small too and save the URI
            Glide.with(this)
                .load(it)
                .into(getBinding().imageCardSmall)

            imageUri = it
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is started, as the Activity Result API requires.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        onImagePicked(it)
    }

    private fun onAddImageClick(view: View) {
        // ImageOnly limits the picker to images.
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns false for any other item so other menu providers can handle it.
        if (menuItem.itemId == IdResources.confirm_toolbar) {
            // With an image, the card is added only when the activity-alive check passes and the activity
            // is a FlashCardMainActivity. The dialog below is shown either way.
            if (imageUri != null) {
                val activity = activity
                if (isActivityAlive(activity) && activity is FlashCardMainActivity) {
                    val imagePath = activity.saveImageFromUri(imageUri!!)

                    viewModel.addCustomCard(
                        customCardModel = CustomCardModel(
                            category = category,
                            name = getBinding().nameInput.text.toString(),
                            information = getBinding().descriptionInput.text.toString(),
                            imageUri = imagePath
                        )
                    )
                }
            } else viewModel.addCustomCard(
                customCardModel = CustomCardModel(
                    category = category,
                    name = getBinding().nameInput.text.toString(),
                    information = getBinding().descriptionInput.text.toString()
                )
            )
            // Shown after either branch. Its done callback then pops the nav controller's back stack.
            CreatedItemDialog.show(parentFragmentManager, 1, object : DoneListener {
                override fun onDone() {
                    findNavController().popBackStack()
                }
            })
            return true
        } else return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuResources.create_card_menu, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = args.category
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreateCardFragmentBinding.inflate(inflater, container, false)
        // Binding the provider to the view lifecycle adds the menu while the fragment is resumed
        // and removes it when the view is destroyed, so a recreated view does not stack duplicate
        // menus.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handle image
        getBinding().imageCard.setOnClickListener { onAddImageClick(it) }

        getBinding().motionLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                super.onTransitionChange(motionLayout, startId, endId, progress)
                val detail = IdResources.detail

                // Only transitions into or out of the detail state flip the card.
                if (endId == detail || startId == detail) {
                    if (progress == 0f) showingBack = false
                    if (progress == 1f) showingBack = true

                    // This callback can fire several times inside the window, but it sets the same
                    // visibilities each time. For example, flipping from the front leaves
                    // showingBack false, so at progress 0.5 the back layout becomes visible and
                    // the front is hidden.
                    if (progress.isHalfway()) {
                        getBinding().flashCardBackLayout.visibility = if (!showingBack) View.VISIBLE else View.GONE
                        getBinding().flashCardLayout.visibility = if (!showingBack) View.GONE else View.VISIBLE
                    }
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                super.onTransitionStarted(motionLayout, startId, endId)
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                super.onTransitionTrigger(motionLayout, triggerId, positive, progress)
            }
        })
    }


    /**
     * Both bounds are open, so 0.4 and 0.6 return false and 0.5 returns true.
     */
    fun Float.isHalfway(): Boolean {
        return 0.4f < this && this < 0.6f
    }

    /**
     * Throws a NullPointerException if called before onCreateView has assigned binding.
     */
    fun getBinding(): CreateCardFragmentBinding {
        return binding!!
    }
}

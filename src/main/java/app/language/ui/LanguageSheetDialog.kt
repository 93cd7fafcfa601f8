/*
 * Shows a bottom sheet where the user edits a native language and a list of target languages
 * through an editor taken from the shared LanguageManager. While the view is resumed, the editor's
 * state flow is collected. Each emission redraws the header text and the adapter's list, and
 * enables the save footer. Adapter events and the header click go back to the editor or open
 * LanguageChooseDialog pickers. Saving runs inside the ad helper's callback, and any dismissal
 * then clears the editor. onViewCreated must assign languageManager before the lazy editor is
 * first read, and onDestroyView undoes the callback and view references it set up.
 */
package app.language.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SheetButtonBinding
import app.binding.SheetLanguageBinding
import app.dalterel.LanguageManager
import app.language.LanguageSelectorAdapter
import app.resources.DrawableResources
import app.resources.StringResources
import app.sheet.SheetUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.helper.ads.library.core.utils.AdsUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.pow

class LanguageSheetDialog : BottomSheetDialogFragment() {
    /**
     * Lazy because languageManager is only assigned in onViewCreated; the editor must not be
     * read before then.
     */
    private val editor: LanguageManager.LanguageEditor by lazy {
        createEditor()
    }
    /**
     * One adapter instance serves every view this fragment creates, and each of its events is
     * forwarded to handleAdapterEvent.
     */
    private val adapter: LanguageSelectorAdapter by lazy {
        createAdapter()
    }
    /**
     * A single instance is kept so that the callback object onViewCreated registers is the same
     * one onDestroyView removes.
     */
    private val sheetCallback: SheetSlideCallback by lazy {
        createSheetCallback()
    }
    /**
     * The bindings are nulled in onDestroyView, so any later call finds null and its safe-call
     * updates do nothing.
     */
    private var binding: SheetLanguageBinding? = null
    private var footerBinding: SheetButtonBinding? = null
    /**
     * This field is not cleared in onDestroyView. That only detaches the RecyclerView's own layout
     * manager, so onViewCreated reuses this instance when the view is recreated.
     */
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var languageManager: LanguageManager

    private fun createEditor() = languageManager.getEditor()

    private fun createAdapter(): LanguageSelectorAdapter {
        return LanguageSelectorAdapter {
            handleAdapterEvent(it)
        }
    }

    private fun createSheetCallback(): SheetSlideCallback = SheetSlideCallback()

    /**
     * Delete and Select pass the tapped item's language code to the editor. The list on screen
     * changes only when bindLanguage later receives a new state from the editor's flow.
     */
    private fun handleAdapterEvent(event: LanguageSelectorAdapter.LanguageEvent) {
        when (event) {
            LanguageSelectorAdapter.LanguageEvent.Add -> openPicker()
            is LanguageSelectorAdapter.LanguageEvent.Delete -> editor.removeTargetLanguage(
                event.lang.language
            )

            is LanguageSelectorAdapter.LanguageEvent.Select -> editor.setTargetLanguage(
                event.lang.language
            )
        }
    }

    private fun openPicker() {
        LanguageChooseDialog.showChooseTarget(parentFragmentManager)
    }

    /**
     * Runs for every collected state. Because the save button is enabled here, it becomes usable
     * once a first state has been bound.
     */
    private fun bindLanguage(uiState: LanguageManager.EditorState) {
        binding?.apply {
            languageText.apply {
                text = uiState.nativeLanguage.displayLanguage
                setCompoundDrawablesWithIntrinsicBounds(
                    LanguageManager.getLanguageFlag(uiState.nativeLanguage),
                    0,
                    DrawableResources.ic_language_edit,
                    0
                )
            }
        }
        footerBinding?.button?.isEnabled = true
        adapter.updateLanguages(
            uiState.targetLanguage,
            uiState.targetLanguages
        )
    }

    /**
     * The save is handed to the ad helper as a callback, so saveAndDismiss runs from there and not
     * directly on the click.
     */
    private fun onSaveClicked(view: View) {
        AdsUtils.showInterstitial(this, "app_inters_enable", "language_save") {
            saveAndDismiss()
        }
    }

    /**
     * The order matters: dismiss leads to onDismiss, which calls clearEditor, so the languages
     * must be saved before that happens.
     */
    private fun saveAndDismiss() {
        editor.saveLanguages()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return SheetLanguageBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }
            .root
    }

    /**
     * The slide callback is removed while footerBinding still exists. The RecyclerView's adapter
     * and layout manager are detached so the old views no longer hold the shared adapter.
     */
    override fun onDestroyView() {
        SheetUtils.behaviorOf(this)
            ?.removeBottomSheetCallback(sheetCallback)
        binding?.apply {
            recyclerView.apply {
                adapter = null
                layoutManager = null
            }
        }
        footerBinding = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every dismissal, whether by cancel or after saving, so the editor is cleared however
     * the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        editor.clearEditor()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This assignment must come first, because the lazy editor reads languageManager and the
        // state collection below is the editor's first use.
        languageManager = LanguageManager.getInstance(view.context)
        // Forces the sheet's view to full height inside its CoordinatorLayout.
        SheetUtils.sheetViewOf(this)?.apply {
            updateLayoutParams<CoordinatorLayout.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        SheetUtils.behaviorOf(this)?.apply {
            addBottomSheetCallback(sheetCallback)
            // Dragging cannot hide the sheet, but slide offsets still reach SheetSlideCallback and
            // fade the footer.
            isHideable = false
        }
        binding?.apply {
            val manager = layoutManager
                ?: LinearLayoutManager(recyclerView.context).also {
                    layoutManager = it
                }
            recyclerView.apply {
                layoutManager = manager
                adapter = this@LanguageSheetDialog.adapter
            }
            cancelButton.apply {
                setOnClickListener {
                    onCancelClicked(it)
                }
            }
            languageText.apply {
                setOnClickListener {
                    LanguageChooseDialog.showChooseNative(parentFragmentManager)
                }
            }
        }
        // footerOf receives the save click handler. If it returns null, setting the button text is
        // skipped, and so is the enabling later done in bindLanguage.
        footerBinding = SheetUtils
            .footerOf(this) {
                onSaveClicked(it)
            }
            ?.apply {
                button.setText(StringResources.save)
            }
        // Collection runs only while the view is RESUMED and starts again on each resume.
        // collectLatest cancels a bind still in progress when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                editor.stateFlow.collectLatest {
                    bindLanguage(it)
                }
            }
        }
    }

    /**
     * The class is inner so that onSlide can reach the fragment's footerBinding.
     */
    private inner class SheetSlideCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Fade out and slide down the footer while the sheet is being collapsed
            footerBinding?.root?.apply {
                // Worked numbers: a slideOffset of -0.5 gives 0.5^4 = 0.0625, so the footer's
                // alpha is 0.0625 and it moves down 0.9375 of its height. Offsets of 0 or above
                // clamp to a fraction of 1, fully shown, and -1 gives 0, fully hidden.
                val fraction: Float = (1 + min(0f, slideOffset)).pow(4)
                alpha = fraction
                translationY = (1f - fraction) * height
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
    }
}

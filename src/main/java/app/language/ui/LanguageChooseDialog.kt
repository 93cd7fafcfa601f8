/*
 * A bottom sheet that lets the user pick either a native or a target language, depending on the
 * choose type stored in its arguments by the companion factory. The view model's language list is
 * combined with the text typed in the search field, and each pair is filtered and passed to the
 * adapter. Tapping a pack forwards it to the view model, with a confirmation step when the pack is
 * not found. Save reads the selected pack back from the view model and writes its language code
 * through the language editor.
 */
package app.language.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.LanguageChooseBinding
import app.binding.SheetButtonBinding
import app.bottomsheet.addSheetButton
import app.bottomsheet.bottomSheetBehavior
import app.bottomsheet.bottomSheetView
import app.dialog.requestConfirmation
import app.dalterel.LanguageManager
import app.dalterel.LanguagePack
import app.language.LanguagePackAdapter
import app.resources.DrawableResources
import app.resources.StringResources

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import kotlin.math.min
import kotlin.math.pow

class LanguageChooseDialog : BottomSheetDialogFragment() {

    /**
     * Lazy so it is created only after onViewCreated has set languageManager; reading it earlier
     * would throw for the uninitialized lateinit.
     */
    private val languageSwitcher by lazy { languageManager.getEditor() }
    lateinit var languageManager: LanguageManager
    private val viewModel: LanguageViewModel by viewModels { LanguageViewModel.create(requireContext(), this, arguments) }
    /**
     * callbackFlow is cold, so each collection started in onViewCreated runs the block again and
     * registers a fresh watcher on the current binding.
     */
    private val searchStateFlow by lazy { buildSearchStateFlow() }
    private val sheetCallback by lazy { SheetCallback() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LanguageChooseBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        // Removes the slide callback added in onViewCreated so it stops touching the footer once
        // the view is gone.
        bottomSheetBehavior(this)?.removeBottomSheetCallback(sheetCallback)
        binding?.recycler?.also {
            it.adapter = null
            // The field keeps the layout manager across view recreations, so it must be detached
            // here before a new RecyclerView can take it.
            it.layoutManager = null
        }
        footerBinding = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        languageManager = LanguageManager.getInstance(view.context)

        // Let the sheet take the full height of the screen
        bottomSheetView(this)?.let { sheet ->
            val params = sheet.layoutParams as CoordinatorLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            sheet.layoutParams = params
        }
        bottomSheetBehavior(this)?.let {
            it.addBottomSheetCallback(sheetCallback)
            // Dragging is turned off, so the sheet is expanded in code, on search focus.
            it.isDraggable = false
        }
        binding?.let {
            // A missing or unknown type falls back to the native-language title.
            val type = arguments?.getString(CHOOSE_TYPE)
            it.title.setText(
                if (type == CHOOSE_TARGET) StringResources.target_language else StringResources.native_language
            )
            (layoutManager ?: LinearLayoutManager(it.recycler.context).also { layoutManager = it }).let { manager ->
                it.recycler.layoutManager = manager
            }
            it.recycler.adapter = languageAdapter
            it.searchInput.onFocusChangeListener = View.OnFocusChangeListener(::onSearchFocusChanged)
            it.closeButton.setOnClickListener { dismiss() }
        }

        footerBinding = addSheetButton(this, ::onSaveClicked)
        footerBinding?.button?.setText(StringResources.save)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; leaving that state cancels
            // it, which closes the search flow and removes its watcher.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(viewModel.languages, searchStateFlow) { languages, search -> languages to search }.collectLatest {
                    updateLanguages(it.first, it.second)
                }
            }
        }
    }

    private var footerBinding: SheetButtonBinding? = null
    private var binding: LanguageChooseBinding? = null
    private var layoutManager: LinearLayoutManager? = null
    private val languageAdapter = LanguagePackAdapter(::onPackSelected)

    private fun buildSearchStateFlow() = callbackFlow<String> {
        // Seeds the flow with an empty query so combine can emit the unfiltered list before the
        // user types anything.
        trySend("")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(editable: Editable?) = Unit

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change sends the whole field text, and a null sequence becomes an empty
                // query.
                trySend(charSequence?.toString() ?: "")
            }
        }.also {
            binding?.searchInput?.addTextChangedListener(it)
        }
        // Runs when collection is cancelled and detaches the watcher if the binding still exists.
        awaitClose { binding?.searchInput?.removeTextChangedListener(watcher) }
    }

    private fun updateLanguages(languages: List<LanguagePack>, search: String?) {
        // Blank queries, including whitespace only, show the full list.
        if (search.isNullOrBlank()) {
            languageAdapter.submitList(languages)
        } else {
            val nativeLocale = languageManager.getNativeLanguage()
            val result = languages.filter {
                // Matches the language name as shown in the native locale, case-sensitively
                // because ignoreCase is false. For example, "Deu" matches "Deutsch" but "deu" does
                // not.
                it.locale.getDisplayLanguage(nativeLocale).contains(search, false)
            }
            languageAdapter.submitList(result)
        }

        // Checks the unfiltered list, so a download hidden by the search still disables save and
        // blocks dismissing the sheet.
        languages.any { it.packState == LanguagePack.PackState.DOWNLOADING }.let {
            footerBinding?.button?.isEnabled = !it
            isCancelable = !it
        }

        // The header shows the first selected pack from the full list, named in the default locale
        // rather than the native one, and it is left unchanged when nothing is selected.
        languages.firstOrNull { it.isSelected }?.let {
            binding?.currentLanguage?.run {
                text = it.locale.displayLanguage
                setCompoundDrawablesWithIntrinsicBounds(
                    LanguageManager.getLanguageFlag(it.locale),
                    0,
                    DrawableResources.ic_language_edit,
                    0
                )
            }
        }
    }

    private fun onPackSelected(pack: LanguagePack) {
        // NOT_FOUND packs need the user's confirmation before they are selected, and a declined
        // confirmation changes nothing.
        if (pack.packState == LanguagePack.PackState.NOT_FOUND) {
            requestConfirmation(this, null, "language_choose_new_language") { onDownloadConfirmed(pack, it) }
        } else {
            viewModel.selectLanguage(pack)
        }
    }

    private fun onDownloadConfirmed(item:LanguagePack, confirmed: Boolean) {
        if (confirmed) {
            viewModel.selectLanguage(item)
        }
    }

    private fun onSearchFocusChanged(view: View, focused: Boolean) {
        if (focused) {
            bottomSheetBehavior(this)?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun onSaveClicked(view: View) {
        // Reads the view model's current value, not the filtered adapter list, so a pack hidden by
        // the search is still saved.
        val language = viewModel.languages.value.firstOrNull { it.isSelected }?.locale?.language
        when (arguments?.getString(CHOOSE_TYPE)) {
            // With no selected pack nothing is written, but the sheet is still dismissed.
            CHOOSE_NATIVE -> if (language != null) languageSwitcher.setNativeLanguage(language)
            CHOOSE_TARGET -> if (language != null) languageSwitcher.addTargetLanguage(language, setAsMainTarget = true)
        }
        dismiss()
    }

    private inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}

        // Fades the footer out and slides it down while the sheet is dragged down
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            footerBinding?.root?.run {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded);
                // clamping at 0 keeps alpha at 1 above collapsed. An offset of -0.5 gives 0.5^4 =
                // 0.0625, so the footer moves down by 93.75% of its height.
                val alpha = (min(0f, slideOffset) + 1).pow(4)
                setAlpha(alpha)
                translationY = height * (1f - alpha)
            }
        }
    }

    /**
     * Both functions use the same fragment tag and differ only in the choose type placed in the
     * arguments, which the fragment keeps when it is recreated.
     */
    companion object Factory {

        private const val CHOOSE_TYPE = "choose_lang.choose_type"
        private const val CHOOSE_NATIVE = "choose_lang.native"
        private const val CHOOSE_TARGET = "choose_lang.target"

        fun showChooseNative(fragmentManager: FragmentManager) {
            LanguageChooseDialog()
                .also { it.arguments = bundleOf(CHOOSE_TYPE to CHOOSE_NATIVE) }
                .also { it.show(fragmentManager, "language_choose") }
        }

        fun showChooseTarget(fragmentManager: FragmentManager) {
            LanguageChooseDialog()
                .also { it.arguments = bundleOf(CHOOSE_TYPE to CHOOSE_TARGET) }
                .also { it.show(fragmentManager, "language_choose") }
        }
    }
}

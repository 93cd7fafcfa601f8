/*
 * Holds the supported languages as a state flow of packs and marks the one that matches the
 * current choice. The factory builds it with a SavedStateHandle and the shared LanguageManager. On
 * creation, and each time a different pack is selected, the whole list is rebuilt. The selected
 * entry is the user's pick if there is one; otherwise it is the current target or native language,
 * depending on the choose type stored in saved state.
 */
package app.language.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app.dalterel.LanguageManager
import app.dalterel.LanguagePack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class LanguageViewModel(
    private val appContext: Context,
    private val savedState: SavedStateHandle,
    private val languageManager: LanguageManager
) : ViewModel() {
    companion object {
        fun create(
            context: Context,
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle?
        ): ViewModelProvider.Factory = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast is unchecked because this factory builds a LanguageViewModel whatever
                // modelClass is requested.
                @Suppress("UNCHECKED_CAST")
                return LanguageViewModel(
                    appContext = context,
                    savedState = handle,
                    languageManager = LanguageManager.getInstance(context),
                ) as T
            }
        }
    }

    private val mutableLanguages = MutableStateFlow<List<LanguagePack>>(emptyList())
    val languages = mutableLanguages.asStateFlow()

    /**
     * Once selectLanguage sets this, it overrides the saved-state fallback in every later rebuild.
     * It is held only in memory and not in the SavedStateHandle.
     */
    private var selectedLocale: Locale? = null

    fun selectLanguage(languagePack: LanguagePack) {
        // Tapping the pack that is already selected changes nothing and skips the rebuild.
        if (languagePack.isSelected) return
        selectedLocale = languagePack.locale
        val items = buildLanguageItems()
        mutableLanguages.value = items
    }

    /**
     * Packs match on language code only, so a chosen en-GB also marks a supported en-US. Example:
     * with supported [en, fr], no pick, type "choose_lang.target" and target fr, only fr is
     * selected. A missing or unknown type selects nothing.
     */
    private fun buildLanguageItems(): List<LanguagePack> {
        // Without an explicit choice, fall back to the language of the kind being chosen
        val selectedLocale = this.selectedLocale
            ?: when (savedState.get<String>("choose_lang.choose_type")) {
                "choose_lang.target" -> languageManager.getTargetLanguage()
                "choose_lang.native" -> languageManager.getNativeLanguage()
                else -> null
            }
        // Every pack is given the DOWNLOADED state, whatever the language.
        return LanguageManager.getSupportedLanguages().map {
            LanguagePack(
                locale = it,
                packState = LanguagePack.PackState.DOWNLOADED,
                isSelected = it.language == selectedLocale?.language,
            )
        }
    }

    /**
     * The first list is built in viewModelScope, so languages stays empty until that coroutine
     * runs.
     */
    private fun loadInitialLanguages() {
        viewModelScope.launch {
            val items = buildLanguageItems()
            mutableLanguages.value = items
        }
    }

    init {
        loadInitialLanguages()
    }
}

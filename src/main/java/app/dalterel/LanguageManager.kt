/*
 * Keeps the user's native and target language choices in SharedPreferences and publishes them
 * through a StateFlow. Reads fall back to defaults and write those defaults back, so the first
 * read seeds storage. Changes go through a LanguageEditor obtained from getEditor. Its setters
 * alter only the editor's own flow, and nothing reaches storage or the shared state until
 * saveLanguages writes three keys, drops the cached editor and pushes the new pair to the
 * manager's flow. Codes read from storage or passed to the editor go through parseLocale, so a
 * code off the supported list is dropped or ignored.
 */
package app.dalterel

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.resources.DrawableResources
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class LanguageManager(applicationContext: Context) {
    private val context = applicationContext
    private val prefs: SharedPreferences = applicationContext.getSharedPreferences("language_shared_pref", Context.MODE_PRIVATE)
    /**
     * Cached editor: null until getEditor creates one, and set back to null by clearEditor during
     * saveLanguages.
     */
    private var editor: LanguageEditor? = null

    data class SelectedLanguages(
        val nativeLanguage: Locale,
        val targetLanguage: Locale
    )

    /**
     * Built during construction, so creating the manager can already write default languages to
     * prefs through the two getters.
     */
    private val state = MutableStateFlow(
        SelectedLanguages(
            nativeLanguage = getNativeLanguage(),
            targetLanguage = getTargetLanguage()
        )
    )

    data class EditorState(
        val nativeLanguage: Locale,
        val targetLanguage: Locale,
        val targetLanguages: List<Locale>
    )

    inner class LanguageEditor {
        /**
         * Snapshot taken once, when the editor is created. Because getEditor caches the editor, a
         * second caller before saving sees the same unsaved edits.
         */
        private val state = MutableStateFlow(createInitialState())
        val stateFlow = state.asStateFlow()

        fun createInitialState(): EditorState {
            return EditorState(
                nativeLanguage = getNativeLanguage(),
                targetLanguage = getTargetLanguage(),
                targetLanguages = loadTargetLanguages()
            )
        }

        /**
         * Codes are stored joined by semicolons, so "es;fr" gives [es, fr]. Unsupported entries
         * are skipped, and a missing key gives an empty list.
         */
        fun loadTargetLanguages(): List<Locale> {
            val saved = prefs.getString(LANGUAGE_PREF_TARGET_LANGUAGES, null)
            return saved?.split(";")?.mapNotNull { parseLocale(it) } ?: emptyList()
        }

        /**
         * An unsupported code returns silently and leaves the state unchanged.
         */
        fun setNativeLanguage(langCode: String) {
            val newLang = parseLocale(langCode) ?: return
            state.value = state.value.copy(nativeLanguage = newLang)
        }

        /**
         * Only sets the main target. The code is not added to targetLanguages, so the two can
         * differ until addTargetLanguage is used.
         */
        fun setTargetLanguage(langCode: String) {
            val newLang = parseLocale(langCode) ?: return
            state.value = state.value.copy(targetLanguage = newLang)
        }

        /**
         * Duplicates are detected by language code. If the language is already listed, the method
         * returns before setAsMainTarget is applied, so it does not become the main target.
         */
        fun addTargetLanguage(langCode: String, setAsMainTarget: Boolean) {
            val newLang = parseLocale(langCode) ?: return
            val currentList = state.value.targetLanguages.toMutableList()
            if (currentList.any { it.language == newLang.language }) return
            currentList.add(newLang)
            val currentState = state.value
            state.value = if (setAsMainTarget) {
                currentState.copy(
                    targetLanguage = newLang,
                    targetLanguages = currentList
                )
            } else {
                currentState.copy(targetLanguages = currentList)
            }
        }

        /**
         * The size guard counts the list before filtering. With [es, fr], removing "fr" leaves
         * [es], and a later removal of "es" is refused. A code that is not in the list leaves it
         * unchanged, and targetLanguage is not touched even when it is the language removed.
         */
        fun removeTargetLanguage(langCode: String) {
            val langToRemove = parseLocale(langCode) ?: return
            val currentList = state.value.targetLanguages
            if (currentList.size <= 1) return
            val updatedList = currentList.filter { it.language != langToRemove.language }
            state.value = state.value.copy(targetLanguages = updatedList)
        }

        /**
         * State is captured before clearEditor, and the next getEditor builds a fresh editor that
         * reads the keys written here. The androidx edit block applies asynchronously by default,
         * while the in-memory prefs reflect the values at once.
         */
        fun saveLanguages() {
            val currentState = state.value
            clearEditor()
            prefs.edit {
                putString(LANGUAGE_PREF_NATIVE_LANGUAGE, currentState.nativeLanguage.language)
                putString(LANGUAGE_PREF_TARGET_LANGUAGE, currentState.targetLanguage.language)
                putString(LANGUAGE_PREF_TARGET_LANGUAGES, currentState.targetLanguages.joinToString(";") { it.language })
            }
            // The manager's own flow changes only here, so collectors of stateFlow and the derived
            // flows see saved values, never in-progress edits.
            this@LanguageManager.state.value = SelectedLanguages(
                nativeLanguage = currentState.nativeLanguage,
                targetLanguage = currentState.targetLanguage
            )
        }

        fun clearEditor() {
            this@LanguageManager.editor = null
        }
    }

    /**
     * Lazily creates the editor and caches it until saveLanguages clears it.
     */
    fun getEditor(): LanguageEditor {
        return editor ?: LanguageEditor().also { editor = it }
    }

    /**
     * Falls back to the device language when it is on the supported list, otherwise English, and
     * stores the fallback so later calls read it directly. For example, on a device set to "de"
     * with nothing stored, the result is de and "de" is written.
     */
    fun getNativeLanguage(): Locale {
       return parseLocale(prefs.getString(LANGUAGE_PREF_NATIVE_LANGUAGE, null))
            ?: (parseLocale(Locale.getDefault().language) ?: Locale("en")).also {
                prefs.edit {
                    putString(LANGUAGE_PREF_NATIVE_LANGUAGE, it.language)
                }
            }
    }

    /**
     * The default target is English, or Spanish when the native language is English. Example:
     * native "de" gives target "en", and "en" is also written as the one-entry target list.
     */
    fun getTargetLanguage(): Locale {
        return parseLocale(prefs.getString(LANGUAGE_PREF_TARGET_LANGUAGE, null))
            ?: getNativeLanguage().let { native ->  Locale(if (native.language == "en") "es" else "en") }
                .also { defaultTarget ->
                    prefs.edit {
                        putString(LANGUAGE_PREF_TARGET_LANGUAGE, defaultTarget.language)
                        putString(LANGUAGE_PREF_TARGET_LANGUAGES, defaultTarget.language)
                    }
                }
    }

    /**
     * Both flows are derived from the saved state only and update after each saveLanguages.
     */
    val nativeLanguageFlow: Flow<Locale> = state.map { it.nativeLanguage }
    val targetLanguageFlow: Flow<Locale> = state.map { it.targetLanguage }
    val stateFlow = state.asStateFlow()

    companion object {
        private const val LANGUAGE_PREF_NATIVE_LANGUAGE = "language_pref_native_language"
        private const val LANGUAGE_PREF_TARGET_LANGUAGE = "language_pref_target_language"
        private const val LANGUAGE_PREF_TARGET_LANGUAGES = "language_pref_target_languages"

        // Holds one manager per process, built from the application context rather than the
        // context passed in.
        private var instance: LanguageManager? = null

        fun getInstance(context: Context): LanguageManager {
            return instance ?: LanguageManager(context.applicationContext).also { instance = it }
        }

        // Matches on the bare language code. Any code not listed, including one that parseLocale
        // would reject, gets the English flag.
        fun getLanguageFlag(lang: Locale): Int {
            return when (lang.language) {
                "ar" -> DrawableResources.language_flag_ar
                "az" -> DrawableResources.language_flag_az
                "bn" -> DrawableResources.language_flag_bn
                "de" -> DrawableResources.language_flag_de
                "el" -> DrawableResources.language_flag_el
                "en" -> DrawableResources.language_flag_en
                "es" -> DrawableResources.language_flag_es
                "fa" -> DrawableResources.language_flag_fa
                "fr" -> DrawableResources.language_flag_fr
                "gu" -> DrawableResources.language_flag_gu
                "ha" -> DrawableResources.language_flag_ha
                "hi" -> DrawableResources.language_flag_hi
                "in" -> DrawableResources.language_flag_in
                "it" -> DrawableResources.language_flag_it
                "iw" -> DrawableResources.language_flag_iw
                "ja" -> DrawableResources.language_flag_ja
                "jv" -> DrawableResources.language_flag_jv
                "ka" -> DrawableResources.language_flag_ka
                "kk" -> DrawableResources.language_flag_kk
                "km" -> DrawableResources.language_flag_km
                "kn" -> DrawableResources.language_flag_kn
                "ko" -> DrawableResources.language_flag_ko
                "ml" -> DrawableResources.language_flag_ml
                "mn" -> DrawableResources.language_flag_mn
                "mr" -> DrawableResources.language_flag_mr
                "ms" -> DrawableResources.language_flag_ms
                "my" -> DrawableResources.language_flag_my
                "nl" -> DrawableResources.language_flag_nl
                "or" -> DrawableResources.language_flag_or
                "pa" -> DrawableResources.language_flag_pa
                "pl" -> DrawableResources.language_flag_pl
                "ps" -> DrawableResources.language_flag_ps
                "pt" -> DrawableResources.language_flag_pt
                "ro" -> DrawableResources.language_flag_ro
                "ru" -> DrawableResources.language_flag_ru
                "sd" -> DrawableResources.language_flag_sd
                "sr" -> DrawableResources.language_flag_sr
                "sw" -> DrawableResources.language_flag_sw
                "ta" -> DrawableResources.language_flag_ta
                "te" -> DrawableResources.language_flag_te
                "th" -> DrawableResources.language_flag_th
                "tl" -> DrawableResources.language_flag_tl
                "tr" -> DrawableResources.language_flag_tr
                "uk" -> DrawableResources.language_flag_uk
                "ur" -> DrawableResources.language_flag_ur
                "uz" -> DrawableResources.language_flag_uz
                "vi" -> DrawableResources.language_flag_vi
                "yo" -> DrawableResources.language_flag_yo
                "zh" -> DrawableResources.language_flag_zh
                "bho" -> DrawableResources.language_flag_bho
                "fil" -> DrawableResources.language_flag_fil
                "mai" -> DrawableResources.language_flag_mai
                else -> DrawableResources.language_flag_en
            }
        }

        // Must list the same codes as the string in parseLocale, or a language could be offered
        // here but refused when set or loaded.
        fun getSupportedLanguages(): List<Locale> = listOf(
            "en", "ar", "az", "bho", "bn", "de", "el", "es", "fa", "fil", "fr", "gu", "ha", "hi", "in", "it", "iw", "ja", "jv", "ka", "kk", "km", "kn", "ko", "mai", "ml", "mn", "mr", "ms", "my", "nl", "or", "pa", "pl", "ps", "pt", "ro", "ru", "sd", "sr", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "uz", "vi", "yo", "zh"
        ).map(::Locale)

        // Only codes from the supported list yield a Locale; anything else gives null.
        fun parseLocale(str: String?): Locale? {
            // The match is exact and case-sensitive, so "EN" or "en-US" gives null, as does a null
            // input. The code set is rebuilt on each call.
            return str?.takeIf {
                it in "en;ar;az;bho;bn;de;el;es;fa;fil;fr;gu;ha;hi;in;it;iw;ja;jv;ka;kk;km;kn;ko;mai;ml;mn;mr;ms;my;nl;or;pa;pl;ps;pt;ro;ru;sd;sr;sw;ta;te;th;tl;tr;uk;ur;uz;vi;yo;zh".split(";").toSet()
            }?.let { Locale(it) }
        }
    }
}

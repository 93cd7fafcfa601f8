/*
 * Drives target-language selection end to end under Robolectric and checks LanguageManager's
 * defaults, code parsing, flag lookup and editor. The main scenario opens a category and taps the
 * language container, which opens the target sheet. It then adds German through the choose
 * dialog's search and saves; after saving, the manager's target, the toolbar flag and the first
 * card's text all change. The editor tests show that edits stay in the editor's own stateFlow
 * until saveLanguages stores them as a semicolon-joined preference. They also show that the last
 * remaining target cannot be removed. Card text lookup by locale falls back to the base text.
 */
package app.language

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppTest
import app.dalterel.LanguageManager
import app.language.ui.LanguageChooseDialog
import app.language.ui.LanguageSheetDialog
import app.resources.DrawableResources
import com.renrodor.learnlanguage.education.R
import com.renrodor.learnlanguage.education.data.CardModelResponseWithId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class LanguageTest : AppTest() {
    /**
     * Asks getInstance again on every call, so assertions made after a save read whatever instance
     * it then returns.
     */
    private fun manager() = LanguageManager.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun theSheetAddsAChosenTargetLanguageAndSavingUpdatesTheFlagsAndTheLearnCards() {
        val activity = openCategory(0)
        val cards = activity.findViewById<RecyclerView>(R.id.card_detail_adapter)!!
        // Before any change, the first card shows the Spanish name above the English one.
        assertEquals("Manzana\nApple", cards.getChildAt(0).findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals(View.VISIBLE, activity.activityFlashCardMainBinding.languageContainer.visibility)

        activity.activityFlashCardMainBinding.languageContainer.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("LANGUAGE_MANAGER_SHEET") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("LANGUAGE_MANAGER_SHEET") as LanguageSheetDialog
        val targets = sheet.requireView().findViewById<RecyclerView>(R.id.languages)!!
        // With only es as a target, the list shows two rows. Tapping the row at index 1 leads to
        // the choose dialog, and once German is added the list grows to three.
        waitUntil { targets.childCount == 2 }
        targets.getChildAt(1).performClick()

        waitUntil { activity.supportFragmentManager.findFragmentByTag("language_choose") != null }
        val choose = activity.supportFragmentManager.findFragmentByTag("language_choose") as LanguageChooseDialog
        val packs = choose.requireView().findViewById<RecyclerView>(R.id.languages)!!
        // "Germ" narrows the pack list to one entry. The wait needs both the adapter count and the
        // laid-out children to be 1, so that getChildAt(0) exists before the tap.
        choose.requireView().findViewById<EditText>(R.id.search)!!.setText("Germ")
        waitUntil { packs.adapter!!.itemCount == 1 && packs.childCount == 1 }
        packs.getChildAt(0).performClick()
        waitUntil { choose.requireView().findViewById<TextView>(R.id.selected_lang)!!.text.toString() == "German" }
        choose.dialog!!.findViewById<View>(R.id.button)!!.performClick()

        waitUntil { targets.childCount == 3 }
        sheet.dialog!!.findViewById<View>(R.id.button)!!.performClick()
        // After the sheet's button is pressed, de becomes the main target. The flag drawable and
        // the first card then follow, with its top line changing from Manzana to Apple.
        waitUntil { manager().getTargetLanguage().language == "de" }
        waitUntil { shadowOf(activity.activityFlashCardMainBinding.targetLanguageFlag.drawable).createdFromResId == DrawableResources.language_flag_de }
        waitUntil { cards.getChildAt(0).findViewById<TextView>(R.id.name)!!.text.toString() == "Apple\nApple" }
        // The saved list keeps es first and appends de after it.
        assertEquals(listOf("es", "de"), manager().getEditor().loadTargetLanguages().map { it.language })
    }

    @Test
    fun defaultsFollowTheDeviceLanguage() {
        // With Robolectric's default device locale, English is native and Spanish is the default
        // target.
        assertEquals("en", manager().getNativeLanguage().language)
        assertEquals("es", manager().getTargetLanguage().language)
    }

    @Test
    fun aNativeLanguageOtherThanEnglishLearnsEnglish() {
        // Writes the native preference directly with commit, so the manager reads de on its next
        // lookup. A non-English native language makes en both the target and the only entry in the
        // list.
        RuntimeEnvironment.getApplication().getSharedPreferences("language_shared_pref", 0).edit()
            .putString("language_pref_native_language", "de").commit()
        assertEquals("en", manager().getTargetLanguage().language)
        assertEquals(listOf("en"), manager().getEditor().loadTargetLanguages().map { it.language })
    }

    @Test
    fun onlySupportedCodesParse() {
        // Only bare lowercase codes parse; upper case, a region suffix and null all give null. An
        // unknown code still gets a flag, falling back to the English one.
        assertEquals(Locale("fil"), LanguageManager.parseLocale("fil"))
        assertNull(LanguageManager.parseLocale("EN"))
        assertNull(LanguageManager.parseLocale("en-US"))
        assertNull(LanguageManager.parseLocale(null))
        assertEquals(DrawableResources.language_flag_kn, LanguageManager.getLanguageFlag(Locale("kn")))
        assertEquals(DrawableResources.language_flag_en, LanguageManager.getLanguageFlag(Locale("xx")))
    }

    @Test
    fun theEditorKeepsItsChangesUntilSavedAndAtLeastOneTarget() {
        val editor = manager().getEditor()
        // Removing the only target is refused, so es is still listed.
        editor.removeTargetLanguage("es")
        assertEquals(listOf("es"), editor.stateFlow.value.targetLanguages.map { it.language })
        // A repeated add of de is ignored, including its setAsMainTarget flag, and the unsupported
        // xx is ignored as well. Because of this, the main target is still es after these three
        // calls.
        editor.addTargetLanguage("de", setAsMainTarget = false)
        editor.addTargetLanguage("de", setAsMainTarget = true)
        editor.addTargetLanguage("xx", setAsMainTarget = true)
        assertEquals("es", editor.stateFlow.value.targetLanguage.language)
        editor.addTargetLanguage("fr", setAsMainTarget = true)
        // es can be removed now, since de and fr remain. fr was made main when it was added.
        editor.removeTargetLanguage("es")
        assertEquals(listOf("de", "fr"), editor.stateFlow.value.targetLanguages.map { it.language })
        // The manager still reports es, because the edits live only in the editor's state until
        // they are saved.
        assertEquals("es", manager().stateFlow.value.targetLanguage.language)

        // Saving publishes fr as the target and stores "de;fr". A fresh editor loads the list back
        // in the same order.
        editor.saveLanguages()
        assertEquals("fr", manager().stateFlow.value.targetLanguage.language)
        assertEquals("de;fr", RuntimeEnvironment.getApplication().getSharedPreferences("language_shared_pref", 0).getString("language_pref_target_languages", null))
        assertEquals(listOf("de", "fr"), manager().getEditor().loadTargetLanguages().map { it.language })
    }

    @Test
    fun cardTextsFallBackToTheBaseText() {
        // Translations are keyed by language code. es-MX matches the "es" entry, so the country is
        // ignored. fr and en-GB have no entry and get the base texts, and so does a card built
        // without maps.
        val card = CardModelResponseWithId(0, "Apple", "A fruit", null, hashMapOf("es" to "Una fruta"), hashMapOf("es" to "Manzana"))
        assertEquals("Manzana", card.getNameWithLanguage(Locale("es", "MX")))
        assertEquals("Una fruta", card.getInformationWithLanguage(Locale("es")))
        assertEquals("Apple", card.getNameWithLanguage(Locale("fr")))
        assertEquals("A fruit", card.getInformationWithLanguage(Locale("en", "GB")))
        assertEquals("Apple", CardModelResponseWithId(1, "Apple", "A fruit").getNameWithLanguage(Locale("es")))
    }
}

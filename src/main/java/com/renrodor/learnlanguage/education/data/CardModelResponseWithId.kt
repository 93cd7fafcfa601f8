/*
 * Card with a required id whose name and information can be read in a given locale through the two
 * lookup methods.
 */
package com.renrodor.learnlanguage.education.data

import androidx.annotation.Keep
import java.io.Serializable
import java.util.HashMap
import java.util.Locale

@Keep
data class CardModelResponseWithId(
    val id: Int,
    val name: String,
    val information: String,
    val imageUri: String? = null,
    val information_translated:HashMap<String,String>?=null,
    val name_translated:HashMap<String,String>?=null
): Serializable {
    /**
     * Keys the map by the locale's language code; English skips the map, and a null map or missing
     * key falls back to information.
     */
    fun getInformationWithLanguage(language: Locale): String {
        return if (language.language == "en") {
            information
        } else {
            // For example, fr with a map lacking fr returns information unchanged.
            information_translated?.get(language.language) ?: information
        }
    }

    /**
     * Same lookup as above, applied to name and name_translated.
     */
    fun getNameWithLanguage(language: Locale): String {
        return if (language.language == "en") {
            name
        } else {
            name_translated?.get(language.language) ?: name
        }
    }
}

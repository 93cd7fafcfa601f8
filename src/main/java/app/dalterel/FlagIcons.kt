package app.dalterel

import java.util.Locale

/**
 * The flag drawn beside a language, the one LanguageManager gives.
 */
object FlagIcons {
    fun getFlag(locale: Locale): Int = LanguageManager.getLanguageFlag(locale)
}

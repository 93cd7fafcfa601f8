// Stand-in for the app's hidden-string decoder. Nothing is decoded: an id answers with the setting
// stored under it in app/strings/settings.properties on the class path, else with its digits.
package app.strings

import java.util.Properties

object StringDecoder {
    private val settings = Properties().apply {
        StringDecoder::class.java.getResourceAsStream("settings.properties")?.use { load(it) }
    }

    fun decode(id: Long): String = settings.getProperty(id.toString()) ?: id.toString().filter(Char::isDigit)
}

/*
 * Holds one card's id, name, information text and optional image URI.
 */
package app.dalterel

data class FastRepeatCardModel(
    val id: Int,
    val name: String,
    val information: String,
    val imageUri: String?
)

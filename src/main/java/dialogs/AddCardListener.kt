package dialogs

import android.net.Uri

/**
 * Receives the name, description and optional image saved in the set dialog.
 */
interface AddCardListener {
    fun onCardSaved(name: String, description: String, imageUri: Uri?)
}

package dialogs

/**
 * Receives a yes (true) or no (false) answer.
 */
interface DialogListener {
    fun onResult(proceed: Boolean)
}

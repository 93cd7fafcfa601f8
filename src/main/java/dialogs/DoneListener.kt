package dialogs

/**
 * Told when the user closes a "created" dialog with its done button.
 */
interface DoneListener {
    fun onDone() {}
}

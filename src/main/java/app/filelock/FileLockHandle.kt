/*
 * Holds an exclusive lock on a sibling file named by appending .lck, creating parent directories
 * as needed. lock() returns early while a channel is open, and unlock() releases the lock by
 * closing it.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

internal class FileLockHandle(filename: String) {

    private val lockFilePath = filename + ".lck"
    private var channel: FileChannel? = null

    fun lock() {

        if (this.channel != null) return

        try {
            File(lockFilePath).also {
                it.parentFile?.mkdirs()
                channel = FileOutputStream(it).channel
            }

            channel?.lock()

        } catch (throwable: Throwable) {
            // Clearing the channel after a failure lets a later lock() retry instead of returning
            // early.
            channel?.close()
            channel = null
            throw IllegalStateException("Unable to lock file: '$lockFilePath'.", throwable)
        }
    }

    fun unlock() {
        channel?.run {
            try {
                close()
            } finally {
                channel = null
            }
        }
    }

}

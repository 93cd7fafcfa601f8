package app.filelock

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Uses a [java.util.concurrent.locks.ReentrantLock] and a [java.nio.channels.FileLock] to implement
 * a simple API for interacting with an interprocess lock backed by an actual lock file on disk.
 */
class InterProcessLock(
    lockFileAbsolutePath: String,
    isInterprocess: Boolean,
) {
    companion object {
        /**
         * One ReentrantLock per path string, shared by every instance in this process. Paths
         * spelled differently get different locks.
         */
        private val locks = mutableMapOf<String, ReentrantLock>()

        /**
         * Creates a lock for the lockFileAbsolutePath
         */
        internal fun newFileLock(lockFileAbsolutePath: String) =
            FileLockHandle(lockFileAbsolutePath)

        /**
         * Creates a thread lock for the lockFileAbsolutePath
         */
        private fun getOrCreateThreadLock(lockFileAbsolutePath: String) =
            synchronized(this@Companion) {
                // Two instances for the same path therefore exclude each other's threads.
                locks.getOrPut(lockFileAbsolutePath) {
                    ReentrantLock()
                }
            }
    }

    private val threadLock: ReentrantLock = getOrCreateThreadLock(lockFileAbsolutePath)
    private val fileLock: FileLockHandle? =
        if (isInterprocess) newFileLock(lockFileAbsolutePath) else null

    /**
     * Runs [onLocked] while holding the thread lock and, if enabled, the file lock.
     * A failure while acquiring the file lock is passed to [onLockError].
     */
    fun <T> withLock(
        onLocked: () -> T,
        onLockError: (Throwable) -> Nothing
    ): T {
        // The thread lock is taken first, so at most one thread per path in this process touches
        // the file lock at a time.
        threadLock.withLock {
            // Separates failures while taking the file lock, which go to onLockError, from
            // failures in onLocked or unlock, which are rethrown unchanged.
            var locked = false
            try {
                fileLock?.lock()
                locked = true
                try {
                    return onLocked()
                } finally {
                    // Runs even when onLocked throws. The thread lock is released after this by
                    // withLock.
                    fileLock?.unlock()
                }
            } catch (throwable: Throwable) {
                if (locked) {
                    throw throwable
                } else {
                    onLockError(throwable)
                }
            }
        }
    }
}

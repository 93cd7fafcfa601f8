/*
 * Counts active blockers under the instance monitor: block() registers one only while the closed
 * flag is unset, and each unblock() must pair with an earlier successful block().
 */
package app.filelock

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class CloseGate(private val closeAction: () -> Unit) {
    private val blockCount = AtomicInteger(0)
    private val closed = AtomicBoolean(false)

    // Registers a blocker unless the gate is already closed; returns whether it was registered.
    fun block(): Boolean {
        synchronized(this) {
            if (!isClosed()) {
                blockCount.incrementAndGet()
                return true
            }
        }
        return false
    }

    fun isClosed() = closed.get()

    fun unblock() {
        synchronized(this) {
            blockCount.decrementAndGet()
            // Fails fast when unblock() outnumbers successful block() calls, such as a count of 0
            // dropping to -1.
            check(blockCount.get() >= 0) { "Unbalanced call to unblock() detected." }
        }
    }
}

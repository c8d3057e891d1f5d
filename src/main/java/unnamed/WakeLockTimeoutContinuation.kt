/*
 * After the delay, the gate is released only if still unreleased with zero references.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun RefCountedGate.wakeLockTimeout() {
    delay(timeoutMillis)

    synchronized(lock) {
        if (isReleased || refCount != 0) return
        timeoutJob = null
        isReleased = true
    }

    // Runs outside the lock and only once.
    onTimeout()
}

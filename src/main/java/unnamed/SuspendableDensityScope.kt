/*
 * Delegates Density to the wrapped value and adds a one-shot wait: awaitCompletion suspends until
 * finish() or cancel() opens the Mutex gate. Only awaitAndReset closes the gate, by locking the
 * mutex and clearing both flags, so it must precede a round whose completion will be awaited.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class SuspendableDensityScope(
    val density: Density
) : SuspendableScope, Density by density {

    var isRequested = false
    var isDismissed = false
    val waiter = Mutex(locked = false)

    fun cancel() {
        isDismissed = true
        if (waiter.isLocked) {
            waiter.unlock()
        }
    }

    fun finish() {
        isRequested = true
        if (waiter.isLocked) {
            waiter.unlock()
        }
    }

    // Waits until finish() or cancel() is called; true if it was finished
    override suspend fun awaitCompletion(): Boolean {
        if (!isRequested && !isDismissed) {
            // Locking and then unlocking waits for the gate to open and leaves it open for other
            // waiters.
            waiter.lock()
            waiter.unlock()
        }
        return isRequested
    }

    /**
     * If the gate is already locked, this suspends until finish or cancel opens it.
     */
    suspend fun awaitAndReset() {
        waiter.lock()
        isRequested = false
        isDismissed = false
    }
}

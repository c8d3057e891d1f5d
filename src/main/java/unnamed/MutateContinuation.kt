/*
 * Runs a block under a shared mutex, where a caller of equal or higher priority cancels the
 * current mutator's job and takes over, and a lower-priority caller is refused with
 * CancellationException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun <R> InternalMutatorMutex.`mutate`(
    priority: MutatePriority,
    block: suspend () -> R
): R = coroutineScope {
    val currentJob = coroutineContext[Job]!!
    val mutator = InternalMutatorMutex.Mutator(priority, currentJob)

    while (true) {
        val oldMutator = currentMutator.get()
        // Equal priority also wins, so a newer call replaces an older one of the same priority.
        if (
            oldMutator == null ||
            mutator.priority >= oldMutator.priority
        ) {
            // Loops again if another caller swapped the mutator in between.
            if (currentMutator.compareAndSet(oldMutator, mutator)) {
                oldMutator?.job?.cancel()
                break
            }
        } else {
            throw CancellationException("Current mutation had a higher priority")
        }
    }

    // Waits here until the cancelled mutator releases the lock.
    mutex.withLock {
        try {
            block()
        } finally {
            // Update the mutator to null, if no other mutator has taken it.
            currentMutator.compareAndSet(mutator, null)
        }
    }
}

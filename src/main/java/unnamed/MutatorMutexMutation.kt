/*
 * Runs block while holding the mutex, as a mutator of the given priority, after passing that
 * mutator to enqueueLowerPriorityMutators.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun <T> MutatorMutex2.mutate(priority: MutatePriority, block: suspend () -> T): T =
    coroutineScope {
        val newJob = MutatorMutex2.Mutator(priority, coroutineContext[Job]!!)
        enqueueLowerPriorityMutators(newJob)

        mutex.withLock {
            try {
                block()
            } finally {
                // Clears currentMutator only if it still holds this mutator, so a newer one stays
                // in place.
                currentMutator.compareAndSet(newJob, null)
            }
        }
    }

/*
 * Runs a block on a receiver while holding lock b and returns the block's result.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun <T, R> MutatorMutex.mutateWith(
    receiver: T,
    priority: MutatePriority,
    block: suspend T.() -> R
): R = coroutineScope {
    // The !! needs a Job in the context, which coroutineScope always provides.
    val mutator = MutatorMutex.a(priority, coroutineContext[Job]!!)
    a(mutator)
    b.withLock {
        // The finally step runs even if the block throws.
        try {
            receiver.block()
        } finally {
            // Release the slot only while this mutator still holds it
            while (!a.compareAndSet(mutator, null) && a.get() == mutator) {
            }
        }
    }
}

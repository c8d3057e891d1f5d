/*
 * Base for a mutator that records whether a mutation is running: mutate sets isMutating, runs the
 * action in a child coroutine scope and resets the flag in finally, even on failure or
 * cancellation. Subclasses supply startIn and enqueueMutation; cancelAll cancels each change of a
 * snapshot.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class ScopedMutator(
    val owner: PagerScrollableState,
    val block: suspend VelocityUtils.() -> Unit,
    var handle: ScreenDensity
) {
    var isMutating = false
    val pending = PendingMutations()

    suspend fun mutate(action: suspend MutationScope.() -> Any?) {
        isMutating = true

        try {
            coroutineScope {
                action(MutationScope({ this@ScopedMutator }))
            }
        } finally {
            isMutating = false
        }
    }

    abstract fun startIn(scope: CoroutineScope)

    abstract fun enqueueMutation(event: PointerSnapshot, pass: PointerEventPassEnum, time: Long)

    companion object {
        fun cancelAll(event: PointerSnapshot) {
            for (change in event.changes) {
                change.cancel()
            }
        }
    }
}

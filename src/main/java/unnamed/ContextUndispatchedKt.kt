/*
 * Runs a suspending block on value under the given coroutine context, starting it in place without
 * dispatch, and restores the thread context afterwards.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <T, V> withContextUndispatched(
    context: CoroutineContext,
    value: V,
    oldValue: Any?,
    block: suspend (V) -> T
): T {
    // The state returned here is the one handed back to restoreThreadContext.
    val oldState = updateThreadContext(context, oldValue)
    return try {
        // Starts the block in place, with a continuation that carries the new context
        suspendCoroutineUninterceptedOrReturn { continuation ->
            block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
        }
    } finally {
        // Because this sits in finally, it runs when the block returns, throws or first suspends.
        restoreThreadContext(context, oldState)
    }
}

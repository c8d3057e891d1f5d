/*
 * Suspends a producer until its channel closes and then runs a cleanup block; it also adds a
 * produce overload that uses an empty context.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

public suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit): Unit {
    // Compares the caller's continuation context, not the scope's own context.
    if (kotlin.coroutines.coroutineContext[Job] !== this) {
        error("awaitClose() can only be invoked from the producer context")
    }
    try {
        // This resumes only from the close handler, and if cancellation interrupts the wait, the
        // finally still runs block.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}

public fun <E : Any> CoroutineScope.produce(
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit,
): ReceiveChannel<E> = produce(EmptyCoroutineContext, capacity, block)

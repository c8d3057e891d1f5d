/*
 * Runs a suspending block to completion on the calling thread and keeps waiting through thread
 * interrupts instead of giving up on the result.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun <T> runBlockingUninterruptible(block: suspend CoroutineScope.() -> T): T {
    // Clears any pending interrupt flag so runBlocking does not throw at once.
    Thread.interrupted()
    return runBlocking {
        val parent = coroutineContext[ContinuationInterceptor]!!
        val result = CompletableDeferred<T>()
        // UNDISPATCHED starts the block immediately, and launching it in GlobalScope keeps it from
        // being cancelled when an interrupted inner wait is cancelled.
        GlobalScope.launch(parent, CoroutineStart.UNDISPATCHED) {
            try {
                result.complete(block())
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        // Keep waiting for the result when the blocking wait gets interrupted
        while (!result.isCompleted) {
            try {
                return@runBlocking runBlocking(parent) { result.await() }
            } catch (e: InterruptedException) {
            }
        }
        result.getCompleted()
    }
}

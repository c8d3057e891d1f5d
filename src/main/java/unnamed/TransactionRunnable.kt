/*
 * Runs a suspending transaction block on the calling thread and hands its result, or its failure,
 * to a waiting continuation.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import androidx.room.RoomDatabase

public final class TransactionRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val database: RoomDatabase,
    private val transactionBlock: suspend CoroutineScope.() -> Any?
) : Runnable {
    override fun run() {
        val continuation = this.continuation
        try {
            // Removing the caller's interceptor makes runBlocking supply its own event loop on
            // this thread. That loop is then bound into the transaction context.
            runBlocking(continuation.context.minusKey(ContinuationInterceptor)) {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val transactionContext = dispatcher + TransactionElement(dispatcher)
                val contextElement = database.suspendingTransactionContext.asContextElement(transactionContext)
                continuation.resume(withContext(transactionContext + contextElement, transactionBlock))
            }
        } catch (throwable: Throwable) {
            // Any throwable from the block or from resume cancels the continuation with that
            // cause, so nothing propagates out of run.
            continuation.cancel(throwable)
        }
    }
}

/*
 * Runs the block and returns its result only when the context holds Room's TransactionElement;
 * otherwise error throws IllegalStateException.
 */
package unnamed

import androidx.room.TransactionElement
import kotlinx.coroutines.CoroutineScope

private suspend fun <R> CoroutineScope.transactionBlockJob(block: suspend () -> R): R {
    if (coroutineContext[TransactionElement] == null) {
        error("Expected a TransactionElement in the CoroutineContext but none was found.")
    }
    return block()
}

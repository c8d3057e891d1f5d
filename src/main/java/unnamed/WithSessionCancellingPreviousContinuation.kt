/*
 * Runs a session after its holder replaces the shared one, first cancelling and awaiting the job
 * of the replaced holder.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

internal suspend fun <T : Any, R> CoroutineScope.withSessionCancellingPrevious(
    sessionInitializer: (CoroutineScope) -> T,
    holder: AtomicReference<SessionHolder<T>>,
    session: suspend (T) -> R
): R {
    val newHolder: SessionHolder<T>
    newHolder = SessionHolder(job = coroutineContext.job, value = sessionInitializer(this))
    val previousHolder = holder.getAndSet(newHolder)
    previousHolder?.job?.cancelAndJoin()
    try {
        return session(newHolder.value)
    } finally {
        // Clears the holder only while it still holds this call's holder; if another caller has
        // replaced it, the loop exits and leaves theirs.
        while (!holder.compareAndSet(newHolder, null) && holder.get() === newHolder) {
            // Compare-and-set loop.
        }
    }
}

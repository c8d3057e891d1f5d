/*
 * Takes the lock's mutex and passes lock.a a token holder wrapping it, plus the action. It returns
 * the awaited result of the Deferred.
 */
package unnamed

import androidx.camera.camera2.pipe.internal.GraphSessionLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.withTokenInAsync(
    lock: GraphSessionLock,
    action: suspend (ReleasableToken) -> Deferred<Any>
): Any? {
    val mutex = lock.a
    mutex.acquire()
    val deferred = lock.a(ReleasableTokenHolder(mutex), DeferredActionContinuation.create(action))
    // Throws CancellationException when this context's job is no longer active, so a cancelled
    // caller never awaits.
    coroutineContext.ensureActive()
    return deferred.await()
}

private object DeferredActionContinuation {
    fun create(action: suspend (ReleasableToken) -> Deferred<Any>): suspend (ReleasableToken) -> Deferred<Any> =
        { token -> action(token) }
}

/*
 * Ignores its g3b argument and runs block inside coroutineScope, which returns only after every
 * child coroutine started in that scope completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

class SessionLockAsyncCoroutine(
    private val block: suspend CoroutineScope.() -> Deferred<Any?>
) : suspend (g3b) -> Deferred<Any?> {

    override suspend fun invoke(receiver: g3b): Deferred<Any?> {
        return coroutineScope { block() }
    }
}

/*
 * Runs the block under the holder's mutex inside coroutineScope, so the lock is held until every
 * coroutine the block launches completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

internal suspend fun ChatSessionHolder.withLockLaunchContinuation(block: suspend CoroutineScope.() -> Unit) {
    coroutineContext.ensureActive()
    mutex.withLock {
        coroutineScope(block)
    }
}

/*
 * Throws if the receiver scope is no longer active, otherwise runs the block directly with that
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun <T> CoroutineScope.UndispatchedBlockRunner(
    block: suspend CoroutineScope.() -> T
): T {
    coroutineContext.ensureActive()
    return block()
}

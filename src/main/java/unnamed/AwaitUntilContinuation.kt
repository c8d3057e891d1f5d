/*
 * Awaits this deferred value, returning null if timeoutMs passes first.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

suspend fun <T> Deferred<T>.awaitUntil(timeoutMs: Long): T? = withTimeoutOrNull(timeoutMs) {
    this@awaitUntil.await()
}

/*
 * Launches block in this scope and hands its outcome to the completer: the value, a cancellation,
 * or any other error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

suspend fun <T> CoroutineScope.launchFuture(
    completer: FutureAdapter.Completer<T>,
    block: suspend CoroutineScope.() -> T,
) = launch {
    try {
        completer.set(block())
    } catch (cancellation: CancellationException) {
        completer.setCancelled()
    } catch (e: Throwable) {
        completer.setException(e)
    }
}

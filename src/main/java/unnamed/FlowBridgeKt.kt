package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CompletableDeferred

// Completes the returned future with the outcome of this deferred; the tag labels the future.
fun <T> Deferred<T>.asFuture(tag: String): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion { cause ->
            if (cause == null) {
                // getCompleted() is valid here because the null cause means normal completion.
                completer.set(getCompleted())
            } else if (cause is CancellationException) {
                // Coroutine cancellation becomes a cancelled future rather than an exceptional
                // one.
                completer.setCancelled()
            } else {
                completer.setException(cause)
            }
        }
        // The returned object labels the future in its toString output.
        tag
    }

// Returns true when this deferred completes within the given time.
suspend fun Deferred<*>.collectWithinTimeout(timeMillis: Long): Boolean {
    // A timeout returns false but does not cancel the deferred.
    return withTimeoutOrNull(timeMillis) {
        join()
    } != null
}

fun <T> Deferred<out T>.collectTo(target: CompletableDeferred<T>) {
    invokeOnCompletion { cause ->
        if (cause == null) {
            target.complete(getCompleted())
        } else {
            // Unlike asFuture, cancellation is passed on as an exception.
            target.completeExceptionally(cause)
        }
    }
}

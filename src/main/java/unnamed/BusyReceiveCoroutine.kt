/*
 * Waits for the next channel element while a child coroutine keeps awaiting frames, so frames keep
 * being requested until something arrives.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun <T : Any> Channel<T>.busyReceive(): T = coroutineScope {
    // keeps requesting frames while waiting for the next element
    val job = launch {
        while (coroutineContext.isActive) {
            withFrameNanos { }
        }
    }

    try {
        receive()
    } finally {
        // Cancelling in finally ends the frame loop whether receive returns or throws; without it
        // coroutineScope would wait on the endless child.
        job.cancel()
    }
}

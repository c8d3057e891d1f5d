package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the calling coroutine until [Lifecycle.State.STARTED] will be reached
 */
suspend fun Lifecycle.awaitStarted() {
    // If we're already at this state, we are done
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    // Held outside the suspending block so finally removes the observer whether the wait resumes
    // normally or is cancelled.
    var observer: StartListener? = null
    try {
        // Otherwise, wait until we reach it
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = StartListener(continuation).also { observer = it }
            addObserver(listener)
        }
    } finally {
        observer?.let {
            removeObserver(it)
        }
    }
}

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext

// Suspends until no pointer of the current event or of a following one is pressed.
suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass) {
        var allUp: Boolean
        // Starts from the current event, so this returns at once when nothing is pressed now.
        var event = currentEvent
        while (true) {
            allUp = true
            for (change in event.changes) {
                if (change.pressed) {
                    allUp = false
                }
            }
            if (allUp) {
                break
            }
            event = awaitPointerEvent(pass)
        }
    }

/**
 * Runs [handler] again and again while the calling coroutine is active, waiting after each run
 * until all pointers are up.
 *
 * If [awaitEachGesture] observes [CancellationException], it rethrows that exception and stops
 * further gesture detection once the calling coroutine is no longer active; otherwise it waits
 * until all pointers are up and goes on.
 *
 * @param handler Gesture detection logic.
 */
suspend fun PointerInputScope.awaitEachGesture(handler: suspend AwaitPointerEventScope.() -> Unit) {
        // Captured outside the pointer scope so that the checks below test the calling coroutine.
        val currentContext = currentCoroutineContext()
        awaitPointerEventScope {
            while (true) {
                if (!currentContext.isActive) {
                    break
                }
                try {
                    handler()
                    awaitAllPointersUp(PointerEventPass.Final)
                } catch (e: CancellationException) {
                    // A cancellation that ends only the handler, such as a timeout inside it, is
                    // swallowed. Detection then restarts after release.
                    if (!currentContext.isActive) {
                        throw e
                    }
                    awaitAllPointersUp(PointerEventPass.Final)
                }
            }
        }
    }

/*
 * For each gesture, calls the observer's b on the first down, even one that is already consumed.
 * It then waits until that same pointer is lifted and calls d. Events are only read, never
 * consumed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectPreDragGesturesWithObserver(
    observer: PreDragObserver
) {
    awaitEachGesture {
        val initialDown = awaitFirstDown(requireUnconsumed = false)
        observer.b()
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Keep waiting while the pointer that started the gesture is still down
            val stillPressed = event.changes.any { it.id == initialDown.id && it.pressed }
        } while (stillPressed)
        // Other pointers that are still pressed do not delay this call.
        observer.d()
    }
}

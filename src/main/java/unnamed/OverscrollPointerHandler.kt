/*
 * Records into the be object the id and position of one pressed pointer per gesture, updating them
 * on every main-pass event and setting the id to -1 once every pointer is released.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class OverscrollPointerHandler(
    private val overscroll: be
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val firstDown = awaitFirstDown()
            overscroll.h = firstDown.id
            overscroll.b = firstDown.position

            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val eventChanges = event.changes.filter { it.pressed }

                // Prefer the pointer already tracked; if it lifted, hand tracking to the first
                // still-pressed pointer.
                val activeChange = eventChanges.firstOrNull { it.id == overscroll.h }
                    ?: eventChanges.firstOrNull()

                if (activeChange != null) {
                    overscroll.h = activeChange.id
                    overscroll.b = activeChange.position
                }

                // Empty means all fingers are up, which ends this gesture's loop; awaitEachGesture
                // then waits for a new down.
                if (eventChanges.isEmpty()) {
                    overscroll.h = PointerId(-1L)
                    break
                }
            }
        }
    }
}

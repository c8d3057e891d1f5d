/*
 * Checks every pointer event in the Initial pass without consuming it, and passes the negation of
 * isNonTouchEvent to updateTouchMode until the input coroutine is cancelled.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SelectionTouchModeHandler(val updateTouchMode: PointerStateHolder) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                updateTouchMode(!PressedStateChecker.isNonTouchEvent(event))
            }
        }
    }
}

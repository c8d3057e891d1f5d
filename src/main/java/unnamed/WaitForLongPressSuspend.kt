package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny

/**
 * Waits until all pointers are released, the event is classified as a deep press,
 * or the press is consumed or leaves the bounds.
 */
private suspend fun AwaitPointerEventScope.waitForLongPress(
    pass: PointerEventPass
): PressResult {
    var event = awaitPointerEvent(pass)
    while (true) {
        val changes = event.changes
        // Release is checked first, so an all-up event returns Unconsumed even if its changes were
        // consumed.
        if (changes.fastAll { it.changedToUp() }) {
            return PressResult.Unconsumed(changes[0])
        }
        if (event.classification == 2) {
            return PressResult.DeepPress
        }
        // Consumption seen in the caller's pass, or a pointer outside the padded bounds, cancels
        // the press.
        if (changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            return PressResult.Cancelled
        }
        // Check whether another handler consumed the event in the final pass
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.fastAny { it.isConsumed }) {
            return PressResult.Cancelled
        }
        event = awaitPointerEvent(pass)
    }
}

/*
 * Runs the caller's onPress handler inside the press gesture scope, passing the position of the
 * second down pointer change.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

private suspend fun pressGestureBody(
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    pressScope: PressGestureScopeImpl,
    secondDown: PointerInputChange,
) {
    pressScope.onPress(secondDown.position)
}

/*
 * Resets zoom to scale 1 and a zero offset, but only when the box is not the current one;
 * otherwise its state is left untouched.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private class ZoomableBoxReset(
    private val isCurrent: Boolean,
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>
) {
    operator fun invoke() {
        if (!isCurrent) {
            scale.floatValue = 1f
            offset.value = Offset.Zero
        }
    }
}

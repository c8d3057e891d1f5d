/*
 * Animates a fraction from 0 to 1 and passes each frame to y4c. y4c holds the start and target
 * scale and offset and the states it writes.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal suspend fun animateZoomTo(
    startScale: Float, targetScale: Float, startOffset: Offset, targetOffset: Offset,
    scale: MutableFloatState, offset: MutableState<Offset>,
) {
    animate(
        initialValue = 0f,
        targetValue = 1f,
        block = y4c(startScale, targetScale, startOffset, targetOffset, scale, offset)
    )
}

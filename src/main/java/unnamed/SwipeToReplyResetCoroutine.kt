/*
 * Animates the swipe offset back to zero with the default spec after a drag ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SwipeToReplyResetCoroutine(
    private val offset: Animatable<Float, AnimationVector1D>,
) {
    suspend fun invoke() {
        offset.animateTo(0f)
    }
}

/*
 * Jumps the swipe offset to the target with no animation, so during a drag it follows the finger
 * directly.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SwipeToReplyAnimateCoroutine(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val target: Float,
) {
    suspend fun invoke() {
        offset.snapTo(target)
    }
}

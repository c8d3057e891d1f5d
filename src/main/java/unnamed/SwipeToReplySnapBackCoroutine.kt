/*
 * Animates the swipe offset back to zero when a drag is cancelled, the same motion as after a
 * normal release.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SwipeToReplySnapBackCoroutine(
    private val offset: Animatable<Float, AnimationVector1D>,
) {
    suspend fun invoke() {
        offset.animateTo(0f)
    }
}

/*
 * Suspends while animateTo runs toward the target alpha using the incoming spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

internal suspend fun StateLayer.handleInteraction(
    targetAlpha: Float,
    incomingAnimationSpec: AnimationSpec<Float>,
) {
    this.c.animateTo(targetAlpha, incomingAnimationSpec)
}

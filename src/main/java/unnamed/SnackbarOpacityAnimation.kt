/*
 * Animates a snackbar alpha to fully opaque or fully transparent, suspending until it ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun snackbarOpacityAnimation(alpha: Animatable<Float, AnimationVector1D>, visible: Boolean, animation: AnimationSpec<Float>, onAnimationFinish: () -> Unit) {
    alpha.animateTo(targetValue = if (visible) 1f else 0f, animationSpec = animation)
    // If animateTo is cancelled it throws, so this callback runs only after a completed animation.
    onAnimationFinish()
}

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** Animates the drag offset back to 0. Launched when the press is released. */
internal suspend fun AnimateDragOffsetToStartEffect(dragOffset: Animatable<Float, AnimationVector1D>) {
    // Returns to 0 over 220ms after a release.
    dragOffset.animateTo(0f, tween(220))
}

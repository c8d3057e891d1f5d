package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** Animates the drag offset back to 0. Launched when the drag gesture is cancelled. */
internal suspend fun AnimateDragOffsetToEndEffect(dragOffset: Animatable<Float, AnimationVector1D>) {
    // Uses the same 220ms return to 0 as a normal release.
    dragOffset.animateTo(0f, tween(220))
}

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Snaps the drag offset to a target value. Launched for every drag delta. */
internal suspend fun SnapDragOffsetEffect(dragOffset: Animatable<Float, AnimationVector1D>, value: Float) {
    // snapTo stops a running animation and jumps straight to the new value.
    dragOffset.snapTo(value)
}

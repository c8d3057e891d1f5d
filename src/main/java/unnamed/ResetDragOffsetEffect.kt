package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Resets the drag offset to 0. Launched when a recording press starts. */
internal suspend fun ResetDragOffsetEffect(dragOffset: Animatable<Float, AnimationVector1D>) {
    // snapTo stops any running return animation before the new gesture begins.
    dragOffset.snapTo(0f)
}

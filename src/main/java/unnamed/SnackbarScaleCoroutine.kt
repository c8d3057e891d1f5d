/*
 * Animates the snackbar's scale to 1 when visible and to 0.8 when hidden, using the given spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snackbarScale(
    scale: Animatable<Float, AnimationVector1D>, visible: Boolean, animation: AnimationSpec<Float>,
) {
    scale.animateTo(if (visible) 1F else 0.8F, animation)
}

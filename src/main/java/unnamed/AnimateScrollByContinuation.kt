/*
 * Calls animateWithSpec with value, zero for both other floats, animationSpec and a ScrollStep
 * built from previousValue and scope.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

internal suspend fun animateScrollByContinuation(
    value: Float,
    animationSpec: AnimationSpec<Float>,
    previousValue: FloatWrapper,
    scope: FloatTransform
) {
    val step = ScrollStep(13, previousValue, scope)
    animateWithSpec(0.0f, value, 0.0f, animationSpec, step)
}

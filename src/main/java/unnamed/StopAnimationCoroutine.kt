/*
 * Calls endAnimation on the given Animatable to stop its current animation at once, without
 * suspending.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

/**
 * Корутина мгновенной остановки текущей анимации Animatable.
 */
class StopAnimationCoroutine(
    private val animatable: Animatable<Any?, AnimationVector>
) {

    fun invoke() {
        animatable.endAnimation()
    }

}

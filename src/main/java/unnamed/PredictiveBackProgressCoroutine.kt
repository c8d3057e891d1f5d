/*
 * Animates the predictive back gesture progress back to 0f with the Animatable's default spec, and
 * suspends until the animation finishes or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Корутина сброса прогресса predictive back жеста.
 */
class PredictiveBackProgressCoroutine(
    private val predictiveBackProgress: Animatable<Float, AnimationVector1D>
) {

    suspend fun invoke() {
        predictiveBackProgress.animateTo(0f)
    }

}

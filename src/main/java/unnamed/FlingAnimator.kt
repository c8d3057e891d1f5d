/*
 * Runs a fling through a FloatTransform. fling calls runFlingAnimation, which works inside the
 * mutatorMutex coroutine context and starts from the decay distance from rest. The companion's
 * flingWithDecay then picks a decay or a target approach and returns the final AnimationState.
 * Afterwards onFrame receives a closing 0, and fling turns the state into the leftover velocity.
 * Two instances are equal when all three specs match.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Runs a fling either as a decay or as an animation towards the target offset, depending on
 * whether the decay alone travels far enough.
 */
internal class FlingAnimator(
    private val flingConfig: FlingConfiguration,
    private val decaySpec: DecayAnimationSpec<Float>,
    private val animationSpec: AnimationSpec<Float>
) : FlingHandler {
    /**
     * This element is added to the coroutine context of every animation run in runFlingAnimation.
     */
    private val mutatorMutex = DefaultScrollDurationScale

    /**
     * Equality compares only the three constructor specs, the same fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is FlingAnimator) {
            false
        } else {
            other.animationSpec == animationSpec &&
                other.decaySpec == decaySpec &&
                other.flingConfig == flingConfig
        }
    }

    override fun hashCode(): Int {
        return (animationSpec.hashCode() * 31 + decaySpec.hashCode()) * 31 + flingConfig.hashCode()
    }

    override suspend fun fling(
        transform: FloatTransform,
        initialVelocity: Float,
        onFrame: (Float) -> Unit
    ): Float {
        // A state that ends at value 0 gives 0. Otherwise the state's remaining velocity is
        // returned. For example, a zero initialVelocity gives a zero decay target, so
        // flingWithDecay returns early at 0 and fling returns 0.
        return runFlingAnimation(
            transform = transform,
            initialVelocity = initialVelocity,
            onFrame = onFrame
        ).run { if (value != 0f) spec.velocity else 0f }
    }

    private suspend fun runFlingAnimation(
        transform: FloatTransform,
        initialVelocity: Float,
        onFrame: (Float) -> Unit
    ): ValueSpec {
        // The whole animation runs with mutatorMutex added to the coroutine context.
        return withContext(mutatorMutex) {
            // initialValue is the decay distance from 0, and flingWithDecay computes that same
            // target again. Its comparison therefore holds, and this path takes DecayApproach
            // whenever both values are nonzero.
            val remainingState = flingWithDecay(
                this@FlingAnimator,
                transform,
                decaySpec.calculateTargetValue(0f, initialVelocity),
                initialVelocity,
                onFrame
            )
            // Pairs the final value with its state. After withContext returns, onFrame is called
            // once with 0 to close the fling.
            ValueSpec(remainingState.value, remainingState)
        }.also { onFrame(0f) }
    }

    companion object {
        suspend fun flingWithDecay(
            flingAnimator: FlingAnimator,
            transform: FloatTransform,
            initialValue: Float,
            initialVelocity: Float,
            onFrame: (Float) -> Unit
        ): AnimationState<Float, AnimationVector1D> {
            // Nothing to animate without an offset or a velocity.
            if (abs(initialValue) == 0f || abs(initialVelocity) == 0f) {
                // The returned state is new and is never animated; it holds the inputs unchanged.
                return AnimationState(initialValue = initialValue, initialVelocity = initialVelocity)
            }

            // Decay when it travels at least as far as the offset, else animate to the target.
            val decayTarget = flingAnimator.decaySpec.calculateTargetValue(0f, initialVelocity)
            // Signs are dropped by abs. A decay target of 300 against an offset of 200 picks
            // DecayApproach, while an offset of 400 picks TargetApproach with animationSpec.
            val flingStrategySpec = if (abs(decayTarget) >= abs(initialValue)) {
                DecayApproach(flingAnimator.decaySpec)
            } else {
                TargetApproach(flingAnimator.animationSpec)
            }

            // Only the spec of the approach result is returned, and runFlingAnimation pairs it
            // with its value.
            return flingStrategySpec.approach(transform, initialValue, initialVelocity, onFrame).spec
        }
    }
}

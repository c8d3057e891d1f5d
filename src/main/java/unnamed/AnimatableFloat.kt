/*
 * Animates a float held in velocity down to zero one frame at a time using a Compose animation
 * spec, passing each frame's decrease to frameLambda and calling endLambda after every frame. Each
 * frame restarts the spec from the current value toward zero, keeps the spec's velocity, and plays
 * it for the time since the previous frame. The finally block resets the state so the next call
 * starts fresh.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

internal class AnimatableFloat(animationSpec: AnimationSpec<Float>) {
    private val floatState: VectorizedAnimationSpec<AnimationVector1D> =
        animationSpec.vectorize(Float.Companion.VectorConverter)
    private var isRunning = false
    /**
     * Long.MIN_VALUE means no frame has been seen yet, so the first frame gets zero play time.
     */
    private var lastFrameTimeNanos = Long.MIN_VALUE
    var velocity = 0f
    private var velocityVector = Zero

    suspend fun animateToZero(
        frameLambda: (Float) -> Unit,
        endLambda: () -> Unit
    ) {
        if (isRunning) {
            preconditionFailed("animateToZero called while previous animation is running")
        }
        // A scale of 0 means animations are off. With a scale of 2, a 16 ms gap between frames
        // becomes 8 ms of play time.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isRunning = true
        try {
            do {
                // A value within 0.01 of zero ends the frame loop, and the final frame below hands
                // over whatever is left.
                if (abs(velocity) < 0.01f) {
                    break
                }

                coroutineContext.monotonicFrameClock.withFrameNanos { frameTimeNanos ->
                    if (lastFrameTimeNanos == Long.MIN_VALUE) {
                        lastFrameTimeNanos = frameTimeNanos
                    }
                    val currentVector = AnimationVector1D(velocity)
                    // With animations disabled the whole remaining duration is played at once.
                    val playTimeNanos = if (durationScale == 0f) {
                        floatState.getDurationNanos(currentVector, Zero, velocityVector)
                    } else {
                        ((frameTimeNanos - lastFrameTimeNanos) / durationScale).roundToLong()
                    }
                    val newValue =
                        floatState.getValueFromNanos(playTimeNanos, currentVector, Zero, velocityVector).value
                    velocityVector =
                        floatState.getVelocityFromNanos(playTimeNanos, currentVector, Zero, velocityVector)
                    lastFrameTimeNanos = frameTimeNanos
                    // This is positive when the value moved down toward zero, and frameLambda
                    // receives exactly this amount.
                    val delta = velocity - newValue
                    velocity = newValue
                    frameLambda(delta)
                }
                // endLambda runs once after every frame, including the final one.
                endLambda()

            } while (durationScale != 0f)
            if (velocity == 0f) {
                return
            }

            // Consume whatever is left in a single final frame.
            coroutineContext.monotonicFrameClock.withFrameNanos {
                val remaining = velocity
                velocity = 0f
                frameLambda(remaining)
            }
            endLambda()
        } finally {
            // This reset also runs on cancellation or when a lambda throws, so a later call does
            // not find isRunning still set.
            lastFrameTimeNanos = Long.MIN_VALUE
            velocityVector = Zero
            isRunning = false
        }
    }

    private companion object {
        private val Zero = AnimationVector1D(0f)
    }
}

/*
 * Runs a target-based animation on an Animatable2 frame by frame and reports how it ended. It
 * seeds velocity and value from the inputs, marks the animatable running and builds endState from
 * the internal state. It then drives runAnimationFrames with a FrameCallback that gets endState,
 * block and the holder.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun <T, V : AnimationVector> Animatable2<T, V>.runAnimation(
    initialVelocity: T,
    animation: TargetBasedAnimation<T, V>,
    startTime: Long,
    block: ((Animatable2<T, V>) -> Unit)?
): AnimationResult<T, V> {
    try {
        internalState.velocity = typeConverter.convertToVector(initialVelocity)
        valueState.value = animation.initialValue
        isRunningState.value = true
        val endState = AnimationState(
            internalState.initialValue,
            internalState.valueState.value,
            copyVector(internalState.velocity), internalState.lastFrameTime,
            Long.MIN_VALUE, internalState.finished
        )
        val endReason = BooleanHolder()

        runAnimationFrames(
            endState,
            animation,
            startTime,
            FrameCallback(
                this@runAnimation,
                endState,
                block,
                endReason,
                0
            )
        )

        // A set flag in the holder yields BoundReached; otherwise the animation ran to Finished.
        val finishReason = if (endReason.element) EndReason.BoundReached else EndReason.Finished
        // cancelAnimation runs both here and on cancellation, so the animatable is stopped whether
        // the frames complete or the coroutine is cancelled.
        cancelAnimation()
        return AnimationResult(endState, finishReason)
    } catch (e: CancellationException) {
        cancelAnimation()
        throw e
    }
}

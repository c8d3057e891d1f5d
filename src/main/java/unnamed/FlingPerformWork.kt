/*
 * Runs a decay fling over a scroll scope and returns the velocity left unused, so a caller can
 * pass it on.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

internal class FlingPerformWork(
    private val initialVelocity: Float,
    private val flingBehavior: DefaultFlingBehavior,
    private val thisPerformFling: ScrollScope
) {
    suspend fun run(): Float {
        // Velocities of 1 or less skip the animation and are returned unchanged.
        if (abs(initialVelocity) > 1f) {
            var remainingVelocity = initialVelocity
            var lastValue = 0f
            val animationState = AnimationState(initialValue = 0f, initialVelocity = initialVelocity)
            try {
                with(thisPerformFling) {
                    animationState.animateDecay(
                        flingBehavior.flingDecay,
                        false
                    ) {
                        // Track the velocity left for the caller
                        remainingVelocity = velocity
                        // The decay reports an offset from 0, so the scroll step is the change
                        // since the last frame; e.g. values 10 then 25 scroll by 10 then 15.
                        val deltaToScroll = value - lastValue
                        val consumed = scrollBy(deltaToScroll)
                        lastValue = value
                        // If the scope took more than 0.5 more or less than the step asked, it
                        // could not follow the fling, so the decay is stopped.
                        if (abs(deltaToScroll - consumed) > 0.5f) {
                            cancelAnimation()
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Use the velocity the animation had reached when it was cancelled
                remainingVelocity = animationState.velocity
            }
            return remainingVelocity
        }
        return initialVelocity
    }
}

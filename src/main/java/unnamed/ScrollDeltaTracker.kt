/*
 * Keeps an offset that counters incoming scroll and springs it back to zero; each large enough
 * delta is subtracted from the offset and a new spring job replaces the previous one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class ScrollDeltaTracker {
    var scrollDelta: AnimationState<Float, AnimationVector1D> = AnimationState(
        Float.VectorConverter,
        0f,
        Float.VectorConverter.convertToVector(0f),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false,
    )
    var approachScrollJob: Job? = null

    fun updateScrollDeltaForApproach(
        delta: Float,
        density: Density,
        coroutineScope: CoroutineScope,
    ) {
        // Deltas at or below the threshold in pixels leave the offset alone, and so do negative
        // ones.
        if (delta <= with(density) { ScrollAnimationThreshold.toPx() }) return
        // Reads inside this block are not observed, so callers are not subscribed to scrollDelta.
        Snapshot.withoutReadObservation {
            // Preserve current scroll delta.
            val currentDelta = scrollDelta.value
            // Stop the running approach animation.
            approachScrollJob?.cancel()
            // A running state is copied, keeping its velocity, and the delta accumulates; e.g. -20
            // and a delta of 30 give -50.
            scrollDelta = if (scrollDelta.isRunning) {
                scrollDelta.copy(value = currentDelta - delta)
            } else {
                AnimationState(Float.VectorConverter, -delta)
            }

            approachScrollJob = coroutineScope.launch {
                scrollDelta.animateTo(
                    targetValue = 0f,
                    animationSpec = spring(
                        stiffness = 400f,
                        visibilityThreshold = 0.5f
                    ),
                    sequentialAnimation = true
                )
            }
        }
    }

    fun reset() {
        approachScrollJob?.cancel()
        scrollDelta = AnimationState(Float.VectorConverter, 0f)
    }
}

/*
 * Mirrors each emitted scale into durationScale; suspends until the collecting coroutine is
 * cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

private suspend fun MotionDurationScaleImpl.collectDurationScale(
    durationScaleStateFlow: StateFlow<Float>
) {
    durationScaleStateFlow.collect { durationScale = it }
}

/*
 * After the animator moves toward target, snaps a tiny leftover offset to zero on the current
 * index and returns the animator's result.
 */
package unnamed

import kotlinx.coroutines.launch

class SliderValueAdjuster(
    private val animator: SliderAnimator,
    private val sliderState: SliderPositionState
) : SliderAnimation {
    override suspend fun animate(holder: SliderApplier, target: Float): Float {
        val info = animator.animateTo(holder, target, SliderStep(1, this, holder))


        val cfg = sliderState
        val value = info as Float
        // Only a tiny leftover offset (non-zero, below 0.001) is settled onto the current index
        if (cfg.offsetFraction() == 0f || !(kotlin.math.abs(cfg.offsetFraction()) < 0.001)) {
            cfg.offsetFraction()
        } else {
            val index = cfg.currentIndex()
            if (cfg.launchGate.isOpen()) {
                // When the gate is open, the same reset is also launched in the layout scope,
                // re-reading the index when it runs.
                cfg.layoutState.value.coroutineScope.launch {
                    cfg.updatePosition(0f, cfg.currentIndex(), false)
                }
            }
            cfg.updatePosition(0f, index, false)
        }
        return value
    }
}

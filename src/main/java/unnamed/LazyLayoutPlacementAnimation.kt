/*
 * Moves the item's animated offset p to a target built from targetDelta, then clears f and g once
 * the animation finishes.
 */
package unnamed

import kotlinx.coroutines.CancellationException

private suspend fun LazyLayoutItemAnimation.animatePlacementDelta(
    animationSpec: FiniteAnimationSpec<IntOffset>,
    targetDelta: Long
) {
    try {
        // While p is already running, a spec that is not aba is replaced by qq5.a.
        val spec = if (p.isRunning) {
            if (animationSpec is aba) animationSpec else qq5.a
        } else {
            animationSpec
        }
        // When idle, p first jumps straight to targetDelta and c is invoked before the animation
        // starts.
        if (!p.isRunning) {
            p.snapTo(IntOffset(targetDelta))
            c.invoke()
        }
        val targetOffset = IntOffset.c(p.value.a, targetDelta)
        val newState = LazyLayoutPlacementUpdate(this, targetOffset)
        p.animateTo(
            IntOffset(targetOffset),
            spec,
            block = newState
        )
        f(false)
        g = false
    } catch (e: CancellationException) {
        // Cancellation ends the animation without resetting the flags
    }
}

/*
 * Passes a zero g85 to the animation's p.f and g, then calls f(false), in that order.
 */
package unnamed

class CancelPlacementAnimationContinuation(private val lazyLayoutItemAnimation: LazyLayoutItemAnimation) { suspend fun invoke() {
        lazyLayoutItemAnimation.p.f(g85(0L))
        lazyLayoutItemAnimation.g(g85(0L))
        lazyLayoutItemAnimation.f(false)
    } }

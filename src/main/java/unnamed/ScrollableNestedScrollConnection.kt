/*
 * Passes scroll and fling that a nested child left unconsumed on to a ScrollingLogic, and does
 * nothing while enabled is false.
 */
package unnamed

class ScrollableNestedScrollConnection(
    val scrollBehavior: ScrollingLogic,
    var enabled: Boolean,
) : NestedScrollConnection {
    override fun onPostScroll(
        source: NestedScrollSource,
        consumed: Offset,
        available: Offset,
    ): Offset {
        return if (enabled) {
            scrollBehavior.performRawScroll(available)
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        return if (!enabled) {
            Velocity.Zero
        } else {
            // If a fling is already running, velocityLeft is zero, so all of the available
            // velocity counts as consumed.
            val velocityLeft = if (scrollBehavior.isFlinging) {
                Velocity.Zero
            } else {
                scrollBehavior.doFlingAnimation(available)
            }
            // Returns what was consumed: an available velocity of 1000 with 300 left over reports
            // 700.
            available - velocityLeft
        }
    }
}

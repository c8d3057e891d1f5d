/*
 * Suspends size requests until a measure pass supplies non-zero constraints, then reports the
 * maximum width and height. The measure policy records every incoming constraints value and
 * resumes all waiting callers once it is non-zero, through a continuation list that both paths
 * share.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ConstraintsSizeResolver : SizeResolver, SizeMeasurePolicy {
    var constraints: Constraints = DefaultConstraints
        private set

    private var currentCont = mutableListOf<CancellableContinuation<Unit>>()

    override suspend fun size(): Size {
        if (constraints.isZero) {
            // Wait until a measure pass delivers non-zero constraints.
            var continuation: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    continuation = cont
                    currentCont.add(cont)
                }
            } finally {
                // Runs after both a resume and a cancellation, so a cancelled waiter is never left
                // in the list.
                currentCont.remove(continuation)
            }
        }
        // Int.MAX_VALUE marks an unbounded side: maxWidth 1080 with an unbounded maxHeight gives
        // Size(Dimension(1080), Undefined).
        return Size(
            constraints.maxWidth.takeIf { it != Int.MAX_VALUE }?.let { Dimension(it) } ?: Dimension.Undefined,
            constraints.maxHeight.takeIf { it != Int.MAX_VALUE }?.let { Dimension(it) } ?: Dimension.Undefined,
        )
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        updateConstraints(constraints)
        val pl = measurable.measure(constraints)
        return layout(pl.width, pl.height) {
            pl.place(0, 0)
        }
    }

    private fun updateConstraints(constraints: Constraints) {
        this.constraints = constraints

        if (!constraints.isZero && currentCont.isNotEmpty()) {
            // A fresh list is installed before resuming, so waiters added during resumption are
            // kept.
            val conts = currentCont
            currentCont = mutableListOf()
            conts.forEach { continuation ->
                continuation.resume(Unit)
            }
        }
    }
}

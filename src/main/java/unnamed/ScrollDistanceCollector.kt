/*
 * Applies the same flag toggling as a flow collector. It keeps the previous index, the previous
 * offset and the accumulated distance in shared IntRef holders, so these values persist across
 * emissions and can also be seen by whoever created the holders.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue

class ScrollDistanceCollector(
    private val previousIndex: Ref.IntRef,
    private val previousOffset: Ref.IntRef,
    private val toggleDistancePx: Int,
    private val listState: LazyListState,
    private val accumulated: Ref.IntRef,
    private val showScrollToBottomFab: MutableState<Boolean>
) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        val (index, offset) = value
        // A changed first item counts as a whole toggle distance, because offsets measured within
        // different items cannot be meaningfully subtracted.
        var distance = if (index == previousIndex.element) {
            (offset - previousOffset.element).absoluteValue
        } else {
            toggleDistancePx
        }

        if (!listState.lastScrolledForward) {
            distance = -distance
        }
        previousIndex.element = index
        previousOffset.element = offset
        // Indexes 0 to 3 always hide the flag and clear the sum.
        if (index < 4) {
            showScrollToBottomFab.value = false
            accumulated.element = 0
        } else {
            if (!showScrollToBottomFab.value) {
                accumulated.element = (accumulated.element + distance)
                    .coerceIn(0, toggleDistancePx)

                if (accumulated.element >= toggleDistancePx) {
                    showScrollToBottomFab.value = true
                    accumulated.element = 0
                }
            } else {
                // While the flag is shown, only backward distance counts. The sum stays between
                // -toggle and 0, and reaching -toggle hides the flag.
                accumulated.element = (accumulated.element + distance)
                    .coerceIn(-toggleDistancePx, 0)

                if (accumulated.element <= -toggleDistancePx) {
                    showScrollToBottomFab.value = false
                    accumulated.element = 0
                }
            }
        }
    }
}

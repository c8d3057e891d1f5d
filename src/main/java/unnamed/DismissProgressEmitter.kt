/*
 * Flow collector that maps each emitted offset to a progress between 0 and 1 and passes it to the
 * callback the holder stores at that moment.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class DismissProgressEmitter<T>(
    private val threshold: Float,
    private val currentOnDismissProgress: ValueHolder<(Float) -> Unit>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Number fails this cast with a ClassCastException.
        val float = (value as Number).toFloat()
        // The holder is read on every emission, so a replaced callback takes effect at once. With
        // threshold 100, offset -50 gives 50 / 200 = 0.25, and progress stops at 1 from twice the
        // threshold onward.
        currentOnDismissProgress.value.invoke(
            (abs(float) / (threshold * 2f)).coerceIn(0f, 1f)
        )
    }
}

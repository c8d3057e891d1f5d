/*
 * Drops the first count values, tracked in a caller-owned counter, and forwards the rest
 * downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DropFlowCollector<T>(
    private val counter: Ref.IntRef,
    private val count: Int,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // With count 2, two values are dropped and the third is emitted.
        if (counter.element < count) {
            counter.element++
        } else {
            downstream.emit(value)
        }
    }
}

/*
 * Turns an array of flows into one flow that, whenever any source emits, calls the suspending
 * transform on the latest value of each source and emits the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombineFlow(
    private val flows: Array<out Flow<Any>>,
    private val transform: suspend (Any, Any, Any) -> Any
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Combines the three flows and emits the transformed latest values
        collector.combineInternal(flows, { null }) { values ->
            val result = transform(values[0], values[1], values[2])
            emit(result)
        }
    }
}

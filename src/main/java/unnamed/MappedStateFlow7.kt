/*
 * Cold flow that re-emits each upstream BooleanResponse as its value, collecting upstream once per
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow7(val upstream: Flow<BooleanResponse>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect { v -> collector.emit(v.value) }
    }
}

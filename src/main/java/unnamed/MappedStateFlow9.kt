/*
 * Exposes an upstream flow of call-state events as a flow of String, wrapping each downstream
 * collector in MappedStateCollector4.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow9(val upstream: Flow<CallStateEvent>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MappedStateCollector4<String>(collector))
    }
}

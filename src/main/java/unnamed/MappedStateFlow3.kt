/*
 * Exposes any upstream flow as Flow<String>, collecting it through a MappedStateCollector2 around
 * each collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow3(
    private val upstream: Flow<*>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MappedStateCollector2<Any?>(collector))
    }
}

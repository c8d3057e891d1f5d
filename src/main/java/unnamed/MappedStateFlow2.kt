/*
 * A flow that turns each TagFilterState from upstream into its orgItems list by wrapping the
 * downstream collector in an adapter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedStateFlow2(
    private val upstream: Flow<TagFilterState>
) : Flow<List<SelectableItem>>{

    override suspend fun collect(collector: FlowCollector<List<SelectableItem>>) {
        upstream.collect(
            MappedStateCollector(collector)
        )
    }

    class MappedStateCollector(
        private val collector: FlowCollector<List<SelectableItem>>
    ):FlowCollector<TagFilterState>{
        override suspend fun emit(value: TagFilterState) {
            // Each upstream value emits exactly one list, with no filtering or deduplication here.
            collector.emit(value.orgItems)
        }
    }

}

/*
 * Exposes an upstream flow of ui states as a flow of their item lists. Each collect starts a fresh
 * upstream collection through ListMappingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListMappingFlow<Item : MiniCallUiState>(
    private val upstream: Flow<Item>
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        upstream.collect(
            ListMappingCollector(collector)
        )
    }
}

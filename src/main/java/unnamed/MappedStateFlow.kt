/*
 * Each collection passes every upstream item through MappedStateCollector, turning branches data
 * into UI state.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedStateFlow(
    private val upstream: Flow<BranchesData>,
) : Flow<BranchesListUiState> {

    override suspend fun collect(collector: FlowCollector<BranchesListUiState>) {
        upstream.collect(MappedStateCollector(collector))
    }
}

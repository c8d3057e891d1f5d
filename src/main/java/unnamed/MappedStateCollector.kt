/*
 * Wraps a collector of UI state so it accepts branches data, dropping any orphan whose id already
 * appears among the branches before forwarding.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappedStateCollector(
    private val collector: FlowCollector<BranchesListUiState>
) : FlowCollector<BranchesData> {
    override suspend fun emit(value: BranchesData) {
        val (branches, orphans, isAtBeginning, isLoading) = value

        // A set keeps each orphan membership test constant-time.
        val directChildrenAfterMerge = branches.map { it.id }.toSet()
        val validOrphans = orphans.filter { it.id !in directChildrenAfterMerge }

        val processedItems = BranchesListUiState(
            branches = branches,
            orphans = validOrphans,
            isAtBeginning = isAtBeginning,
            isLoading = isLoading
        )

        collector.emit(processedItems)
    }
}

/*
 * Passes on each BranchesState's text; any other emitted value fails the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedStateCollector2<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as BranchesState).text)
    }
}

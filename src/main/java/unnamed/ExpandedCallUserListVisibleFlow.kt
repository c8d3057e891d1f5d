package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Boolean per upstream value, its userListVisible flag; repeated values are not filtered.
 */
class ExpandedCallUserListVisibleFlow(val upstream: Flow<ExpandedCallState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedBooleanCollector(collector))
    }

    class MappedBooleanCollector(
        val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<ExpandedCallState> {
        override suspend fun emit(value: ExpandedCallState) {
            downstream.emit(value.userListVisible)
        }
    }
}

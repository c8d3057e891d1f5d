package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ExpandedCallMappedCollector(val downstream: FlowCollector<String?>) : FlowCollector<ExpandedCallState> {

    /**
     * Each upstream state is forwarded downstream as its connecting avatar alone.
     */
    override suspend fun emit(value: ExpandedCallState) = downstream.emit(value.connectingAvatar)
}

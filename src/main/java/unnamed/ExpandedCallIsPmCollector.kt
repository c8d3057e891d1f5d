package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every upstream value is forwarded as value.isPm, with no filtering.
 */
class ExpandedCallIsPmCollector(val collector: FlowCollector<Boolean>) : FlowCollector<ExpandedCallState> {
    override suspend fun emit(value: ExpandedCallState) {
        collector.emit(value.isPm)
    }
}

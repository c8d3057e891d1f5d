package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every upstream value is forwarded as value.g, with no filtering.
 */
class MappedStateCollector5(val collector: FlowCollector<Boolean>) : FlowCollector<StateValue> {
    override suspend fun emit(value: StateValue) {
        collector.emit(value.g)
    }
}

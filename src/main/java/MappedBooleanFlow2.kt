import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Boolean per upstream value, its enabled flag; repeated values are not filtered.
 */
class MappedBooleanFlow2(val upstream: Flow<StateValue>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedBooleanCollector(collector))
    }

    class MappedBooleanCollector(
        val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<StateValue> {
        override suspend fun emit(value: StateValue) {
            downstream.emit(value.enabled)
        }
    }
}

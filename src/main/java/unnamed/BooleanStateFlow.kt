package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanStateFlow(
    private val upstream: Flow<CallStateEvent>,
) : Flow<Boolean> {

    /**
     * Every event is emitted as whether the expanded view is shown (not smallCallSize), even when
     * it has not changed.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { event ->
            collector.emit(!event.smallCallSize)
        }
    }

}

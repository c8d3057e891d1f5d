package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Propagates only events from [upstream] whose type is [MenuEvent.DATE_TIME_LABEL]; all other events are dropped. */
internal class DateTimeLabelFilterFlow(
    private val upstream: Flow<AppEvent>,
) : Flow<AppEvent> {
    override suspend fun collect(collector: FlowCollector<AppEvent>) {
        // Every collect call starts its own collection of upstream; nothing is shared between
        // collectors.
        upstream.collect { event ->
            if (event.type == MenuEvent.DATE_TIME_LABEL) {
                collector.emit(event)
            }
        }
    }
}

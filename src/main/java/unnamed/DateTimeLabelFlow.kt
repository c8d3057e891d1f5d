package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only labels from DateTimeLabelPayload events whose date equals dateKey.
 */
class DateTimeLabelFlow(private val upstream: Flow<AppEvent>, private val dateKey: Int) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DateTimeLabelCollector(collector, dateKey))
    }
}

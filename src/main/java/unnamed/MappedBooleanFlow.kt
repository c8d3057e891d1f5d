package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every upstream value is passed on as its camera flag, with nothing filtered.
 */
class MappedBooleanFlow(val upstream: Flow<*>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(MappedCollector(collector))
    }
}

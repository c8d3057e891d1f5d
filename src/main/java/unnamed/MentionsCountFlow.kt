/*
 * Maps each TagFilterState from the upstream flow to its mentionsCount and emits the counts
 * downstream in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MentionsCountFlow(private val upstream: Flow<TagFilterState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { collector.emit(it.mentionsCount) }
    }
}

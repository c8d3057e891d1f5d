/*
 * Re-emits each upstream ExpandedCallState as its participants list, one list per state, working
 * only while this flow is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExpandedCallParticipantsFlow(private val upstream: Flow<ExpandedCallState>) : Flow<List<CallUserViewModel>> { override suspend fun collect(collector: FlowCollector<List<CallUserViewModel>>) {
        upstream.collect {
            collector.emit(it.participants)
        }
    } }

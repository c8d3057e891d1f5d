/*
 * Turns a flow of ExpandedCallState into a Boolean flow by wrapping each downstream collector in
 * ExpandedCallIsPmCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpandedCallIsPmFlow(val upstream: Flow<ExpandedCallState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ExpandedCallIsPmCollector(collector))
    }
}

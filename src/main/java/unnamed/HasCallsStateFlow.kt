/*
 * Turns a ChatListState flow into a hasCalls Boolean flow, collecting upstream through
 * HasCallsCollector on every collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasCallsStateFlow(val upstream: Flow<ChatListState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasCallsCollector(collector))
    }
}

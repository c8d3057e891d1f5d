/*
 * Casts each value to ChatListState and forwards its hasCalls flag to collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class HasCallsCollector<T>(val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as ChatListState).hasCalls)
    }
}

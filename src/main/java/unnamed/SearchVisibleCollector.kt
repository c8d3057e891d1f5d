/*
 * Adapts a Boolean collector to take chat list states, forwarding only each state's search flag.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SearchVisibleCollector<T>(
    val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a ChatListState throws ClassCastException here.
        val state = value as ChatListState

        collector.emit(state.isSearchVisible)
    }
}

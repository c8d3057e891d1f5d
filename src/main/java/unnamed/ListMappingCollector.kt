/*
 * Forwards each emitted ui state to the downstream collector as only its items list, one emission
 * per value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ListMappingCollector<Item : MiniCallUiState>(
    private val collector: FlowCollector<List<Any>>
) : FlowCollector<Item> {
    override suspend fun emit(value: Item) {
        collector.emit(value.items)
    }
}

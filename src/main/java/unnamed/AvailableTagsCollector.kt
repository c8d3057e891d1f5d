/*
 * Forwards each emitted map downstream as a list of its keys, dropping the values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AvailableTagsCollector<T>(
    val collector: FlowCollector<List<String?>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Map<String?, *>).keys.toList())
    }
}

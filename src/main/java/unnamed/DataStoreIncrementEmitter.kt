/*
 * For each Unit emission, calls the data store's e(true) unless h.a() currently returns an my3
 * instance.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class DataStoreIncrementEmitter<T>(private val dataStore: DataStoreImpl<T>): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        dataStore.apply {
            if (h.a() !is my3) {
                e(true)
            }
        }
    }
}

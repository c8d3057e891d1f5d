/*
 * Passes each value downstream as its isCameraOn flag; other types fail the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector<T>(val downstream: FlowCollector<Boolean?>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as CallStateEvent).isCameraOn)
    }
}

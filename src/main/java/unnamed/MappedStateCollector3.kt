/*
 * Forwards each StateSnapshot's flag downstream, turning a flow of snapshots into a flow of
 * booleans.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappedStateCollector3<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<StateSnapshot> {
    override suspend fun emit(value: StateSnapshot) {
        downstream.emit(
            value = value.flag
        )
    }
}

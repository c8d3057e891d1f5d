/*
 * Forwards every emitted constraints value to the listener, together with the spec fixed at
 * construction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListenerCollector(
    private val listener: ConstraintsListener,
    private val spec: y1c
) : FlowCollector<le2> {

    override suspend fun emit(value: le2) {

        listener.onConstraintsChanged(spec, value)
    }
}

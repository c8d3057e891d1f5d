/*
 * Forwards only true values to the wrapped collector and drops every false one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TrueValueCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}

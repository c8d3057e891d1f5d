/*
 * Calls IntColor(false) on the shared order state for every value emitted, whatever the value is.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class HideWaitStateUpdater<T>(
    private val state: MutableOrderState,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        state.IntColor(false)
    }
}

/*
 * Sends upstream values to the collector and hands any throwable returned by catchImpl to action,
 * with that collector as receiver.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val action: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.catchImpl(collector)?.let {
            action.invoke(collector, it)
        }
    }

}

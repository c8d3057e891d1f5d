/*
 * Collecting delegates to upstream through a private filtering collector, so upstream drives every
 * emission, its errors and cancellation pass through unchanged, and nothing is buffered.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that emits only the [UploadStatus.Cancelled] values of the upstream flow.
 */
class FilterIsInstanceFlow(private val upstream: Flow<*>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterIsInstanceCollector<Any?>(collector))
    }

    private class FilterIsInstanceCollector<T>(
        private val collector: FlowCollector<Any>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Any other value, including null, is dropped without notice.
            if (value is UploadStatus.Cancelled) {
                collector.emit(value)
            }
        }
    }
}

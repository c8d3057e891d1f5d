package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryWhenFlow<T>(
    private val upstream: Flow<T>,
    private val retryPredicate: suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The first failure reaches the predicate with attempt 0, and the count grows only when
        // the predicate allows a retry.
        var attempt: Long = 0

        // Each pass collects upstream again from the start.
        while (true) {
            val cause = upstream.catchAndCollect(collector)
            if (cause == null) {
                break; // Flow was collected successfully / no exception thrown
            } else if (!collector.retryPredicate(cause, attempt)) {
                throw cause; // Retry predicate returned false, the exception cause should be thrown.
            } else {
                attempt++
            }
        }
    }
}

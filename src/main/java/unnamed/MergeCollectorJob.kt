/*
 * Collects one source flow into the shared merge collector and suspends until that flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class MergeCollectorJob<T>(
    private val flow: Flow<T>,
    private val collector: ChannelCollector<T>
) {
    suspend fun run() {
        flow.collect(collector)
    }
}

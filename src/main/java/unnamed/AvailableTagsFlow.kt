/*
 * Turns a flow of maps into a flow of key lists by wrapping each downstream collector in
 * AvailableTagsCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailableTagsFlow(
    val flow: Flow<Map<out String?, *>>
) : Flow<List<String?>> {
    override suspend fun collect(collector: FlowCollector<List<String?>>) {
        flow.collect(AvailableTagsCollector(collector))
    }
}

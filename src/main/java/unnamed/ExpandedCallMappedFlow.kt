/*
 * Exposes a flow of call states as their connecting avatars by wrapping each downstream collector
 * in ExpandedCallMappedCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpandedCallMappedFlow(
    val source: Flow<ExpandedCallState>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(
        ExpandedCallMappedCollector(
            collector
        )
    )
}

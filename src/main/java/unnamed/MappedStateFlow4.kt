/*
 * Turns a StateSnapshot flow into a Boolean flow: each collect runs the upstream once, through a
 * MappedStateCollector3 wrapping the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedStateFlow4(
    private val upstream: Flow<StateSnapshot>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            collector = MappedStateCollector3<Boolean>(
                downstream = collector
            )
        )
    }
}

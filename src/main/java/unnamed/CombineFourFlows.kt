package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Emits [transform] applied to the latest values of the first four [flows].
 */
class CombineFourFlows(
    val flows: Array<Flow<*>>,
    val transform: suspend (Any?, Any?, Any?, Any?) -> Any?
) : Flow<Any?> {

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        // Needs at least four flows. Extra flows are ignored, and fewer throw. Nothing is emitted
        // until each of the four has emitted once.
        combine(flows[0], flows[1], flows[2], flows[3], transform).collect(downstream)
    }
}

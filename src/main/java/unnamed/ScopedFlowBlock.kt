package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Runs [block] in the given scope with [collector] as its flow collector. */
internal fun <R> scopedFlowBlock(
    block: suspend CoroutineScope.(FlowCollector<R>) -> Unit,
    collector: FlowCollector<R>,
): suspend CoroutineScope.() -> Unit = { block(this, collector) }

/*
 * Collects by handing the collector straight to the operator's flowCollect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <S, T> channelFlowCollectContinuation(operator: ChannelFlowOperator<S, T>, collector: FlowCollector<T>) {
    operator.flowCollect(collector)
}

/*
 * Merges several flows into one by collecting all of them concurrently into a shared producer
 * channel, so values come out in whatever order the sources emit them. produceImpl opens the
 * channel, and collectTo launches one child coroutine per flow. Each child runs a
 * MergeCollectorJob that feeds a ChannelCollector built around that producer scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ChannelLimitedFlowMerge<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(context, capacity) { collectTo(this) }

    override suspend fun collectTo(scope: ProducerScope<T>) {
        val collector = ChannelCollector(scope)
        // collectTo returns as soon as the launches are made, but the produce coroutine stays open
        // until every launched child has finished, because they are its children.
        flows.forEach { flow ->
            scope.launch {
                MergeCollectorJob(flow = flow, collector = collector).run()
            }
        }
    }

    /**
     * ChannelFlow calls this when operators such as buffer or flowOn are fused, rebuilding the
     * merge over the same flows with the new settings.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        ChannelLimitedFlowMerge(flows, context, capacity, onBufferOverflow)
}

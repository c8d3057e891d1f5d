/*
 * Collects the given channel flow into the supplied producer scope.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun <T> ChannelFlowCollectLambda(flow: ChannelFlow<T>, scope: ProducerScope<T>) {
    flow.collectTo(scope)
}

/*
 * Awaits first, then passes a conflated flow to DataStoreIncrementEmitter, so emissions that
 * arrive while it runs merge into one.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

private suspend fun <T> DataStoreImpl<T>.dataStoreIncrementCollector() {
    i.b.await()

    g().b().buffer(Channel.CONFLATED)
        .collect(DataStoreIncrementEmitter(this))
}

/*
 * Batches items from a channel and hands the pending batch to a suspend collector, which should
 * remove from the mutable buffer whatever it handles. process receives and drains, offer enqueues
 * without suspending, and closeWithError closes the channel and passes the leftovers to consumer
 * as one list.
 */
package unnamed

import androidx.camera.camera2.pipe.graph.GraphCommand
import kotlinx.coroutines.channels.Channel

class BatchedChannelCollector<T>(
    capacity: Int = Channel.UNLIMITED,
    val consumer: (List<T>) -> Unit = {},
    val collector: suspend (MutableList<T>) -> Unit
) {

    val buffer = ArrayDeque<T>()

    // Items the channel fails to deliver reach consumer one at a time.
    val channel = Channel<T>(
        capacity = capacity,
        onUndeliveredElement = { item ->
            consumer(listOf(item))
        }
    )

    val busy = kotlinx.atomicfu.atomic(false)

    suspend fun process() {
        try {
            while (true) {
                // if no items in buffer - wait for first item
                val firstItem = channel.receive()
                buffer.addLast(firstItem)
                while (buffer.isNotEmpty()) {
                    // try to read other items from channel till channel is empty
                    var another = channel.tryReceive()
                    while (another.isSuccess) {
                        buffer.addLast(another.getOrThrow())
                        another = channel.tryReceive()
                    }
                    // Progress is judged by size: if three items are buffered and the collector
                    // takes two, it runs again after another drain; if it takes none, the loop
                    // waits for a new item.
                    val sizeBefore = buffer.size
                    collector(buffer)
                    // the collector took nothing from the buffer - wait for a new item
                    if (sizeBefore == buffer.size) break
                }
            }
        } catch (error: Throwable) {
            closeWithError(error)
            throw error
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun offer(element: GraphCommand): Boolean {
        return channel.trySend(element as T).isSuccess
    }

    fun closeWithError(error: Throwable) {
        val cause = channel.close(cause = error)

        // close returns false when the channel is already closed, so leftovers are handed over
        // only once.
        if (!cause) return

        var e = channel.tryReceive()
        while (e.isSuccess) {
            buffer.addLast(e.getOrThrow())
            e = channel.tryReceive()
        }

        if (buffer.isNotEmpty()) {
            consumer(ArrayList(buffer))
            buffer.clear()
        }
    }

    companion object
}

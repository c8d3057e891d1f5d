/*
 * Drains the channel, making the same two calls for each signal until the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun startSnapshotManager(channel: Channel<Unit>) {
    channel.consumeEach {
        oi4.b.set(false)
        d7a.e.f()
    }
}

/*
 * Maps a flow of presence maps to the single presence stored under chatId; each upstream map goes
 * to a private wrapper collector, which looks up that entry and emits it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PresenceMapFlow(
    private val upstream: Flow<@JvmSuppressWildcards Map<Int, UserPresence>>,
    private val chatId: Int,
) : Flow<UserPresence?> {
    override suspend fun collect(
        collector: FlowCollector<UserPresence?>
    ) {
        upstream.collect(PresenceMapCollector(collector, chatId))
    }

    private class PresenceMapCollector(
        private val downstream: FlowCollector<UserPresence?>,
        private val chatId: Int,
    ) : FlowCollector<@JvmSuppressWildcards Map<Int, UserPresence>> {
        override suspend fun emit(value: Map<Int, UserPresence>) {
            // A map without chatId emits null instead of being skipped.
            downstream.emit(value[chatId])
        }
    }
}

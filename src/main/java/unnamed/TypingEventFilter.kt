/*
 * Wraps an upstream flow of typing events so that each collection goes through a
 * FilteringCollector, which keeps events only while the user is signed in.
 */
package unnamed

import io.ralravio.core.data.socket.WebsocketClientV2Impl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypingEventFilter(
    private val upstream: Flow<TypingEventDto>,
    private val client: WebsocketClientV2Impl
) : Flow<TypingEventDto> {

    override suspend fun collect(collector: FlowCollector<TypingEventDto>) {

        upstream.collect(FilteringCollector(collector, client))
    }
}

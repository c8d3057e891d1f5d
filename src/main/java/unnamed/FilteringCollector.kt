/*
 * Passes each typing event on to the downstream collector only while the websocket client's auth
 * repository reports a signed-in user, and drops the rest.
 */
package unnamed

import io.ralravio.core.data.socket.WebsocketClientV2Impl
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val downstream: FlowCollector<TypingEventDto>,
    private val client: WebsocketClientV2Impl
) : FlowCollector<TypingEventDto> {

    override suspend fun emit(value: TypingEventDto) {

        // This is checked for every event, so a sign-in change takes effect partway through the
        // stream.
        if (client.authRepository.isSignedIn) {

            downstream.emit(value)
        }
    }
}

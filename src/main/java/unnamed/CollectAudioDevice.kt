/*
 * Forwards every audio device value from the client into this collector; a null client emits
 * nothing and returns immediately.
 */
package unnamed

import io.ralravio.webrtc.webrtc.RalravioWebRTCClient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

private suspend fun FlowCollector<Any?>.collectAudioDevice(client: RalravioWebRTCClient?) {
    emitAll(client?.observeAudioDeviceFlow() ?: emptyFlow())
}

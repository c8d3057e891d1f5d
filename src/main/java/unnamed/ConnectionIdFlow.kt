/*
 * Emits the connection id for each connected network state, and null whenever disconnected.
 */
package unnamed

import io.ralravio.core.system.network.NetworkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun ConnectionIdFlow(networkState: Flow<NetworkState>): Flow<String?> {
    return networkState.map { state -> if (state.connected) state.connectionId else null }
}

package unnamed

import io.ralravio.core.system.network.NetworkState
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device has a network now ([current]) and as it changes ([state]).
 */
interface NetworkMonitor {
    val state: StateFlow<NetworkState>

    fun current(): NetworkState
}

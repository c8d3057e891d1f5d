package unnamed

import io.ralravio.core.system.network.NetworkState
import kotlinx.coroutines.flow.StateFlow

/** Whether the device has a usable network, now and as it changes. */
interface NetworkMonitor {
    val state: StateFlow<NetworkState>

    fun current(): NetworkState
}

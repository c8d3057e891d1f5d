package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Whether the device has a usable network, now and as it changes. */
interface NetworkMonitor {
    val state: StateFlow<NetworkState>

    fun current(): NetworkState
}

/** One reading of the device's network. */
data class NetworkState(@JvmField val connected: Boolean)

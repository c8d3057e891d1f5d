package io.ralravio.core.system.network

<<<<<<< HEAD
/** One reading of the device's network. */
data class NetworkState(@JvmField val connected: Boolean)
=======
/**
 * What NetworkMonitor reports: whether a network with internet access is up, and which one (null
 * when none).
 */
data class NetworkState(
    @JvmField val connected: Boolean,
    val connectionId: String?,
)
>>>>>>> c9ede8f

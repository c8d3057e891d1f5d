package io.ralravio.core.system.network

/**
 * What NetworkMonitor reports: whether a network with internet access is up, and which one (null
 * when none).
 */
data class NetworkState(
    @JvmField val connected: Boolean,
    val connectionId: String?,
)

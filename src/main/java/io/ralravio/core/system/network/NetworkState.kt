package io.ralravio.core.system.network

/** One reading of the device's network. */
data class NetworkState(@JvmField val connected: Boolean)

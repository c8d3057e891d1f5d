/*
 * Keeps a StateFlow of whether the default network has internet access. The first value is read
 * from ConnectivityManager at construction. After that, a default-network callback registered in
 * init updates it. current() returns the latest value.
 */
package io.ralravio.core.system.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.NetworkMonitor

/**
 * NetworkMonitor over ConnectivityManager: the default network's internet capability, updated by
 * its callback.
 */
class NetworkMonitorImpl @Inject constructor(context: Context) : NetworkMonitor {
    /**
     * Declared before mutableState because that initializer calls read(), which uses this field;
     * Kotlin runs property initializers in order.
     */
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val mutableState = MutableStateFlow(read())
    override val state: StateFlow<NetworkState> = mutableState.asStateFlow()

    init {
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Re-reads the active network's capabilities instead of assuming the newly
                // available network has internet.
                mutableState.value = read()
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                mutableState.value = NetworkState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET), network.toString())
            }

            override fun onLost(network: Network) {
                // Any lost default network reports disconnected with no id.
                mutableState.value = NetworkState(false, null)
            }
        })
    }

    override fun current(): NetworkState = mutableState.value

    private fun read(): NetworkState {
        val network = connectivity.activeNetwork
        val capabilities = network?.let { connectivity.getNetworkCapabilities(it) }
        // A null network or missing capabilities both give false, so read() pairs connected=false
        // with a null id.
        val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        return NetworkState(connected, if (connected) network.toString() else null)
    }
}

package io.ralravio.core.system.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.NetworkMonitor

/** The default network's state from ConnectivityManager, updated by its default-network callback. */
@Singleton
class NetworkMonitorImpl @Inject constructor(context: Context) : NetworkMonitor {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val mutableState = MutableStateFlow(NetworkState(isConnected()))

    override val state: StateFlow<NetworkState> = mutableState.asStateFlow()

    init {
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mutableState.value = NetworkState(true)
            }

            override fun onLost(network: Network) {
                mutableState.value = NetworkState(isConnected())
            }
        })
    }

    override fun current(): NetworkState = mutableState.value

    private fun isConnected(): Boolean {
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

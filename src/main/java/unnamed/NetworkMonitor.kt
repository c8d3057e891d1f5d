package unnamed

import io.ralravio.core.system.network.NetworkState
import kotlinx.coroutines.flow.StateFlow

<<<<<<< HEAD
/** Whether the device has a usable network, now and as it changes. */
=======
/**
 * Whether the device has a network now ([current]) and as it changes ([state]).
 */
>>>>>>> c9ede8f
interface NetworkMonitor {
    val state: StateFlow<NetworkState>

    fun current(): NetworkState
}

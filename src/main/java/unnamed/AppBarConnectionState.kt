package unnamed

import androidx.core.view.isVisible
import io.ralravio.feature.chatlist.databinding.AppBarChatsBinding

/**
 * The chat list's app bar for a connection state: the waiting-for-network line while disconnected, the service health
 * icon while the backend is degraded (ConnectionStatus puts a degraded backend above a lost connection).
 */
object AppBarConnectionState {
    @JvmStatic
    fun show(appBar: AppBarChatsBinding, state: ConnectionState) {
        appBar.waitingNetworkLayout.isVisible = state == ConnectionState.DISCONNECTED
        appBar.serviceHealthIcon.isVisible = state == ConnectionState.DEGRADED
    }
}

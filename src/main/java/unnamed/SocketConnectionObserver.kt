/*
 * Each connected event starts a chat list sync on the IO dispatcher in the view model's scope;
 * disconnections do nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.chatlist.ChatListViewModel
import kotlinx.coroutines.launch

internal fun ChatListViewModel.SocketConnectionObserver(connected: Boolean) {
    if (!connected) {
        return
    }
    viewModelScope.launch(dispatchers.io()) {
        ChatListSyncJob(this@SocketConnectionObserver, SyncReason.SocketConnected).run()
    }
}

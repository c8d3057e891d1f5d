package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatListViewModel.sendPushTokenJob() {
        // Failures are only logged, so a failed token send never propagates to the caller.
        try {
            withContext(Dispatchers.IO) {
                sendPushTokenUseCase.invoke()
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
}

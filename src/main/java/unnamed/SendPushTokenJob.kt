/*
 * Registers FCM and then HMS push tokens on the IO dispatcher for the chat list view model, and
 * logs any exception.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ChatListViewModel.sendPushTokenJob() {
        try {
            withContext(Dispatchers.IO) {
                sendPushTokenUseCase.pushTokenRepository.registerFcm()
                // Runs only if FCM registration did not throw.
                sendPushTokenUseCase.pushTokenRepository.registerHms()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
}

/*
 * Sends the shared file URIs to the view model's chat on the IO dispatcher and suspends until
 * sendFiles finishes.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import kotlinx.coroutines.async

internal suspend fun ChatViewModel.applyPendingShareCoroutine(share: UriListPayload) {
    val useCase = sendSharedFilesUseCase
    val chatId = args.chatId
    val uris = share.uris
    useCase.scope.async(useCase.dispatchers.io()) {
        useCase.sendFiles(uris, chatId)
    }.await()
}

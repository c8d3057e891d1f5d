/*
 * Leaves the chat through the use case. On success it exits the flow router; on failure it logs
 * the error and shows its message.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either
import timber.log.Timber

suspend fun ChatViewModel.leaveChatContinuation(chat: Chat) {
    when (val result = leaveChatUseCase.leaveChat(chat)) {
        is Either.Right -> {
            navigator.flowRouter.exit()
        }
        is Either.Left -> {
            val error = result.value
            Timber.e("Leave chat failed: $error")
            showError(error.message)
        }
    }
}

package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel

/**
 * The screen closes only on success. On failure it stays open and shows the error message.
 */
internal suspend fun ChatProfileViewModel.leaveChat(chat: Chat) {
    val result = leaveChat.leaveChat(chat)
    if (result is Outcome.Success) {
        navigator.router.exit()
    }
    if (result is Outcome.Failure) {
        showError(result.error.message)
    }
}

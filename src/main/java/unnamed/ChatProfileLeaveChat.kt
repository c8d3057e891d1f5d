/*
 * Leaves the chat through leaveChat, exiting the current route on success and showing the error's
 * message on failure.
 */
package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel
import arrow.core.Either

internal suspend fun ChatProfileViewModel.leaveChat(chat: Chat) {
    val result = leaveChat.leaveChat(chat)
    if (result is Either.Right) {
        navigator.routerProvider.exit()
    }
    if (result is Either.Left) {
        showError(result.value.message)
    }
}

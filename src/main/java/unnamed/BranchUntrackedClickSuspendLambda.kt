/*
 * Toggles a chat's thread visibility through the show or hide use case. On success it stores a
 * copy of the chat with the flipped flag and updates the toolbar; on failure it logs the error and
 * shows its message.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either
import timber.log.Timber

suspend fun ChatViewModel.onBranchUntrackedClickBody(chat: Chat) {
    // Only an explicit false takes the show path, so true and null both go to hide.
    if (chat.showThread == false) {
        when (val result = setChatShowUseCase.setChatShow(chat.id)) {
            is Either.Right -> {
                this.chat = chat.copy(showThread = true)
                toolbar.setBranchHidden(false)
            }
            is Either.Left -> {
                Timber.e("Branch show failed: ${result.value}")
                showError2(result.value.message)
            }
        }
    } else {
        when (val result = hideChatUseCase.hideChat(chat)) {
            is Either.Right -> {
                this.chat = chat.copy(showThread = false)
                toolbar.setBranchHidden(true)
            }
            is Either.Left -> {
                Timber.e("Branch hide failed: ${result.value}")
                showError2(result.value.message)
            }
        }
    }
}

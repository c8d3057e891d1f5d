/*
 * Runs the mark-read-all use case on the selected chat, if one exists.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

private suspend fun ChatListViewModel.markReadAllContinuation() {
    val chat = selectedChat()
    chat?.let {
        markReadAllUseCase.execute(it)
    }
}

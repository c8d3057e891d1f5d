/*
 * Loads the current chat, copies its title into the screen text on success, and launches a
 * show-chat job when showThread is false.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.branches.BranchesViewModel
import kotlinx.coroutines.launch
import arrow.core.Either

suspend fun BranchesViewModel.loadBranchesChatTitle() {
    val result = chatDelegate.getChat(idProvider.chatId)
    // On a Left result nothing changes, so the text keeps its old value.
    if (result is Either.Right) {
        val chat = result.value
        if (chat.showThread == false) {
            val id = idProvider.chatId
            viewModelScope.launch { BranchesShowChatJob(this@loadBranchesChatTitle, id).showChat() }
        }
        stateHolder.updateState { copy(text = chat.xTitle) }
    }
}

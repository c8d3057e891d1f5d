package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.branches.BranchesViewModel
import kotlinx.coroutines.launch

/**
 * A newly launched job shows the chat, so the menu update below does not wait for it.
 */
private suspend fun BranchesViewModel.loadBranchesChatTitle() {
    val result = chatDelegate.getChat(idProvider.getId())
    if (result is Result2.Success) {
        val chat = result.value
        // A null showThread is treated like true, so the chat is not shown.
        if (chat.showThread == false) {
            val id = idProvider.getId()
            viewModelScope.launch { showChatJob(id) }
        }
        stateHolder.updateState(ChatMenuTransform(chat))
    }
}

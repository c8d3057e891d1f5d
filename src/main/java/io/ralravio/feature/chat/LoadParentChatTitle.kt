package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update
import unnamed.Result2

private suspend fun ToolbarController.loadParentChatTitle(parentChatId: Int) {
    val result = chatLocal.repository.getChat(parentChatId)
    // On any non-success result the parent title keeps its previous value, with no error shown.
    if (result is Result2.Success) {
        val parentChat = result.value
        mutableState.update { it.copy(threadParentChatTitle = parentChat.xTitle) }
    }
}

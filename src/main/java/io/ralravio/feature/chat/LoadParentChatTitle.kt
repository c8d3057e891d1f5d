package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update
import arrow.core.Either

private suspend fun ToolbarController.loadParentChatTitle(parentChatId: Int) {
    val result = chatLocal.repository.getChat(parentChatId)
    // On any non-success result the parent title keeps its previous value, with no error shown.
    if (result is Either.Right) {
        val parentChat = result.value
        mutableState.update { it.copy(threadParentChatTitle = parentChat.xTitle) }
    }
}

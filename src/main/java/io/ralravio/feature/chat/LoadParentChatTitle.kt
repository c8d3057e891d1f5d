/*
 * Reads the parent chat from local storage and, only when the read succeeds, shows its xTitle in
 * the toolbar state; a failed read changes nothing.
 */
package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update
import arrow.core.Either

suspend fun ToolbarController.loadParentChatTitle(parentChatId: Int) {
    val result = chatLocal.chatDelegate.getChat(parentChatId)
    if (result is Either.Right) {
        val parentChat = result.value
        // Mask 0x5fff keeps every field but parentChatTitle.
        mutableState.update {
            ChatUiState.ToolbarState.copy(it, null, null, false, false, false, false, null, null, 0, false, null, false, false, parentChat.xTitle, false, 0x5fff)
        }
    }
}

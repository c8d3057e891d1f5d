package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import unnamed.RequestResult
import unnamed.UploadStatus

private suspend fun ChatViewModel.subscribeToUploadCompletions(status: UploadStatus.Cancelled) {
    val result = chatRepository.getChat(chatId = args.chatId)
    // Any non-success result returns quietly, leaving the chat and its posts untouched.
    if (result !is RequestResult.Success) return

    _chat = result.value
    // A null postsCount skips loading the tail. The count is passed on with toInt().
    result.value.postsCount?.let { postsWindow.loadNewTailPosts(viewModelScope, it.toInt()) }

    if (isNewChat) {
        stateStore.updateState { it.copy(openedChat = Unit) }
    }
}

/*
 * After a cancelled upload, fetches the chat again, loads new tail posts and, when joining is
 * required, refreshes the chat state.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import unnamed.UploadStatus

internal suspend fun ChatViewModel.subscribeToUploadCompletions(status: UploadStatus.Cancelled) {
    val result = getRemoteChatByIdUseCase.getRemoteChatById(args.chatId)
    // A Left result stops here and leaves chat unchanged.
    if (result !is Either.Right) return

    chat = result.value
    // A null postsCount skips loading the tail.
    result.value.postsCount?.let { postsWindow.loadNewTailPosts(viewModelScope, it) }

    if (stateStore.state.value.isJoinRequired) {
        updateChatState(result.value)
    }
}

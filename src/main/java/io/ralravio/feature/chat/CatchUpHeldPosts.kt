package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fetches the chat's current post count from the server, retrying after a short
 * pause, and once it is known advances the posts window to it.
 */
internal suspend fun ChatViewModel.catchUpHeldPosts() {
    val maxAttempts = 3
    var attempt = 0
    // If none of the attempts returns a count, the state and the posts window stay unchanged.
    while (attempt < maxAttempts) {
        // There are at most 3 requests with 2 s between them and no pause before the first, so up
        // to 4 s of waiting.
        if (attempt > 0) delay(2000L)
        attempt++
        val chat = getRemoteChatByIdUseCase.getRemoteChatById(args.chatId).getOrNull()
        val totalCount = chat?.postsCount
        if (totalCount != null) {
            this.chat = chat
            // Advancing runs in its own coroutine, so this function returns as soon as the count
            // is stored.
            viewModelScope.launch {
                postsWindow.loadNewTailPosts(viewModelScope, totalCount)
            }
            return
        }
    }
}

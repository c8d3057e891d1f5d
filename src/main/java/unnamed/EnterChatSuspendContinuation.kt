package unnamed

import io.ralravio.core.data.chats.repository.ChatDelegate

/**
 * The retry's result is returned even if it also failed.
 */
internal suspend fun ChatDelegate.enterChatSuspend(chatId: Int): RequestResult<*> {
    // A failed attempt is retried once
    return when (val result = enterChat(chatId)) {
        is RequestResult.Success<*> -> result
        else -> enterChat(chatId)
    }
}

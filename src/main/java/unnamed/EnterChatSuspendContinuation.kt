/*
 * Calls enterChat and returns a Right at once; otherwise it returns whatever a second enterChat
 * call gives.
 */
package unnamed

import io.ralravio.core.data.chats.repository.ChatDelegate
import arrow.core.Either

internal suspend fun ChatDelegate.enterChatSuspend(chatId: Int): Either<*, *> {
    // A failed attempt is retried once
    return when (val result = enterChat(chatId)) {
        is Either.Right<*> -> result
        else -> enterChat(chatId)
    }
}

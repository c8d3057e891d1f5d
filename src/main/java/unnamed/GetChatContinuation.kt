/*
 * Loads a chat by id from the API, stores the first returned chat and returns it mapped for
 * callers; an empty result or a failed call falls back to chatDelegate.getChat.
 */
package unnamed

import arrow.core.Either
import io.ralravio.core.domain.chat.GetChatUseCase
import timber.log.Timber

internal suspend fun GetChatUseCase.getChatContinuation(
    chatId: Int,
): Either<*, Chat?> {
    return when (val result = api.getChatByIds(chatId.toString())) {
        is Either.Right -> {
            // Only the first chat in the response is used; any others are ignored.
            val apiChat = result.value.chats
                .firstOrNull()
            if (apiChat != null) {
                val dbEntity = mapper.map(apiChat)
                chatStorage.saveChats(listOf(dbEntity))
                Either.Right(entityMapper.map(apiChat))
            } else {
                chatDelegate.getChat(chatId)
            }
        }

        is Either.Left -> {
            Timber.w("Remote chat fetch failed, falling back to local")
            chatDelegate.getChat(chatId)
        }
    }
}

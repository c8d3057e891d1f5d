/*
 * Fetches one chat by id through the chat delegate with refresh forced, and turns the list result
 * into either a single chat or an error.
 */
package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatDelegate
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.Chat
import unnamed.IdTextResource
import arrow.core.Either
import unnamed.StringResourceIds
import unnamed.DefaultError

class GetRemoteChatByIdUseCase @Inject constructor(
    private val chatDelegate: ChatDelegate
) {
    suspend fun getRemoteChatById(id: Int): Either<DefaultError, Chat> {
        // The fetch runs on the delegate's io dispatcher, always from the server, and never joins the chat.
        val result = withContext(chatDelegate.dispatcher.io()) {
            chatDelegate.fetchChats(listOf(id), refresh = true)
        }
        return when (result) {
            is Either.Right -> {
                // fetchChats returns a list, so a successful but empty list becomes a Left
                // carrying the chat_not_found text, and if several chats come back only the first
                // is kept.
                result.value.firstOrNull()?.let { Either.Right(it) }
                    ?: Either.Left(DefaultError(IdTextResource(StringResourceIds.chat_not_found, null)))
            }
            is Either.Left -> result
        }
    }
}

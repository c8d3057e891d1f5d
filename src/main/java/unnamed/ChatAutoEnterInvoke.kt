/*
 * Resolves a chat by id, looking first in local storage and, if it is absent, asking the API for
 * it. If the server returns no chat but lists the id as unavailable, the code enters the chat and
 * then requests it again. Every successful path passes the domain chat through ensureChatThread.
 * Chats that come from the server are saved to storage before they are mapped. API errors go
 * through errorMapper before they are returned as Left.
 */
package unnamed

import io.ralravio.R
import io.ralravio.core.data.chats.repository.ChatDelegate
import kotlinx.coroutines.withContext
import arrow.core.Either

/**
 * Fetches chat with given [id] from DB or (if chat has been not found there) from server
 */
class ChatAutoEnterInvoke(
    private val chatDelegate: ChatDelegate,
    private val id: Int
) {

    suspend fun execute(): Either<DefaultError, Chat> {
        val fromDb = chatDelegate.chatStorage.getChatById(id)
        if (fromDb != null) {
            val chat = chatDelegate.entityMapper.toDomain(fromDb)
            return Either.Right(chatDelegate.ensureChatThread(chat))
        }
        // The id list holds one element, so the request string is just the id. Errors are mapped
        // before the Left check.
        val response = mapErrors(chatDelegate.chatApi.getChatByIds(idsArgument()))
        if (response is Either.Left) {
            return Either.Left(response.value)
        }
        val body = (response as Either.Right).value
        val chatDto = body.chats.firstOrNull()
        if (chatDto == null) {
            // The chat is unavailable: enter it, then fetch it again
            if (body.unavailable?.contains(id) == true) {
                // The enter call runs on the delegate's dispatcher context. A failed enter returns
                // its error. Otherwise the chat is requested a second time, and that request makes
                // no further enter attempt.
                when (val enterResult = withContext(chatDelegate.dispatcher.context()) { EnterChatInvoke(chatDelegate, id).execute() }) {
                    is Either.Left -> return Either.Left(enterResult.value)
                    is Either.Right -> return fetchAfterEnter()
                }
            }
            // Reached when the server returns no chat and the id is not listed as unavailable,
            // which includes the case where unavailable is null.
            return Either.Left(ApiException(toMessage(R.string.chat_not_found)))
        }
        // This path, like fetchAfterEnter, saves the chat locally and calls
        // ensureChatThread.
        chatDelegate.chatStorage.saveChats(listOf(chatDelegate.dtoToEntityMapper.toEntity(chatDto)))
        val chat = chatDelegate.dtoMapper.toDomain(chatDto)
        return Either.Right(chatDelegate.ensureChatThread(chat))
    }

    private suspend fun fetchAfterEnter(): Either<DefaultError, Chat> {
        val response = mapErrors(chatDelegate.chatApi.getChatByIds(idsArgument()))
        if (response is Either.Left) {
            return Either.Left(response.value)
        }
        val body = (response as Either.Right).value
        val chatDto = body.chats.firstOrNull()
            ?: return Either.Left(ApiException(toMessage(R.string.chat_not_found)))
        chatDelegate.chatStorage.saveChats(listOf(chatDelegate.dtoToEntityMapper.toEntity(chatDto)))
        val chat = chatDelegate.dtoMapper.toDomain(chatDto)
        return Either.Right(chatDelegate.ensureChatThread(chat))
    }

    /**
     * For id 42 this yields "42".
     */
    private fun idsArgument(): String = listOf(id).joinToString(separator = ",")

    /**
     * Only Left values change. A Right is rebuilt with the same value.
     */
    private fun <T> mapErrors(result: Either<DefaultError, T>): Either<DefaultError, T> =
        when (result) {
            is Either.Left -> Either.Left(chatDelegate.errorMapper.map(result.value))
            is Either.Right -> Either.Right(result.value)
        }

}

/*
 * Sends a chat's edited settings to the API and, on success, refetches that chat. The result is
 * Unit or the API error after the error mapper converts it.
 */
package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import arrow.core.Either

suspend fun ChatsRepositoryV2.editChatContinuation(
    chatId: Int,
    orgVisible: Boolean,
    readOnly: Boolean,
    twoStepRequired: Boolean,
    title: String,
    description: String,
    historyMode: String?,
    postsLiveTime: Int?,
): Either<DefaultError, Unit> = either {
    val request = EditChatRequest(
        orgVisible = orgVisible,
        readOnly = readOnly,
        twoStepRequired = twoStepRequired,
        title = title,
        description = description,
        historyMode = historyMode,
        postsLiveTime = postsLiveTime
    )
    // Left values from the API are converted with the error mapper, and Right values pass through
    // unchanged.
    val result = when (val response = api.editChat(chatId, request)) {
        is Either.Left -> Either.Left(errorMapper.map(response.value))
        is Either.Right -> Either.Right(response.value)
    }
    // A failure raises here and ends the block, so chats are refetched only after a successful
    // edit.
    result.bind()
    // Whatever the refetch returns is discarded, because the block's value is Unit.
    chatDelegate.fetchChats(listOf(chatId))
}

package unnamed

import arrow.core.raise.RaiseCancellationException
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
): Either<DefaultError, Unit> {
    val raise = DefaultRaise(false)
    return try {
        val request = EditChatRequest(
            orgVisible = orgVisible,
            readOnly = readOnly,
            twoStepRequired = twoStepRequired,
            title = title,
            description = description,
            historyMode = historyMode,
            postsLiveTime = postsLiveTime
        )
        val result = when (val response = api.editChat(chatId, request)) {
            is Either.Left -> Either.Left(errorMapper.map(response.value))
            is Either.Right -> Either.Right(response.value)
        }
        // A failure raises here and skips to the handler, so chats are refetched only after a
        // successful edit.
        with(raise) { result.bind() }
        chatDelegate.fetchChats(listOf(chatId))
        raise.complete()
        Either.Right(Unit)
    } catch (e: RaiseCancellationException) {
        raise.complete()
        // raisedOrRethrow rethrows if the exception came from another raise.
        Either.Left(e.raisedOrRethrow(raise))
    } catch (e: Throwable) {
        // The raise is completed on every path. Other throwables, including a fetchChats failure,
        // propagate instead of becoming Failure.
        raise.complete()
        e.nonFatalOrThrow()
        throw e
    }
}

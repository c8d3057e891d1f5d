package unnamed

import arrow.core.raise.RaiseCancellationException
import io.ralravio.core.data.chats.repository.ChatsRepositoryV2

suspend fun ChatsRepositoryV2.editChatContinuation(
    chatId: Int,
    orgVisible: Boolean,
    readOnly: Boolean,
    twoStepRequired: Boolean,
    title: String,
    description: String,
    historyMode: String?,
    postsLiveTime: Int?,
): Result2<ApiException2, Unit> {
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
            is Result2.Failure -> Result2.Failure(errorMapper.map(response.error))
            is Result2.Success -> Result2.Success(response.value)
        }
        // A failure raises here and skips to the handler, so chats are refetched only after a
        // successful edit.
        with(raise) { result.bind() }
        chatDelegate.fetchChats(listOf(chatId))
        raise.complete()
        Result2.Success(Unit)
    } catch (e: RaiseCancellationException) {
        raise.complete()
        // raisedOrRethrow rethrows if the exception came from another raise.
        Result2.Failure(e.raisedOrRethrow(raise))
    } catch (e: Throwable) {
        // The raise is completed on every path. Other throwables, including a fetchChats failure,
        // propagate instead of becoming Failure.
        raise.complete()
        e.nonFatalOrThrow()
        throw e
    }
}

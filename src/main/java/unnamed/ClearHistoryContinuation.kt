package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import java.time.OffsetDateTime

suspend fun PostsRepositoryV2.clearHistory(
    chatId: Int,
    from: OffsetDateTime,
    to: OffsetDateTime,
): RequestResult<Int> {
    // Failures pass through unchanged so errorMapper maps them once below.
    val countResult = when (val response = postApi.clearPosts(ClearPostsRequest(chatId, from, to))) {
        is RequestResult.Success -> RequestResult.Success(response.value.count)
        is RequestResult.Failure -> response
    }
    val clearedCount = when (countResult) {
        is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(countResult.error))
        is RequestResult.Success -> RequestResult.Success(countResult.value)
    }
    // Listeners are notified only when at least one post was removed; a zero count skips it.
    if (clearedCount is RequestResult.Success && clearedCount.value > 0) notifyHistoryCleared(chatId, from, to)
    return clearedCount
}

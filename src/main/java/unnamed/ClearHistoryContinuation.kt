/*
 * Clears a chat's posts between two times through postApi and maps any failure with errorMapper.
 * It refreshes posts created in that range only after a successful clear that removed posts.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import java.time.OffsetDateTime
import arrow.core.Either

suspend fun PostsRepositoryV2.clearHistory(
    chatId: Int,
    from: OffsetDateTime,
    to: OffsetDateTime,
): Either<DefaultError, Int> {
    val countResult = when (val response = postApi.clearPosts(ClearPostsRequest(chatId, from, to))) {
        is Either.Right -> Either.Right(response.value.count)
        is Either.Left -> response
    }
    val clearedCount = when (countResult) {
        is Either.Left -> Either.Left(errorMapper.map(countResult.value))
        is Either.Right -> Either.Right(countResult.value)
    }
    // A count of zero skips the refresh, so clearing an empty range triggers no reload.
    if (clearedCount is Either.Right && clearedCount.value > 0) refreshPostsCreatedBetween(chatId, from, to)
    return clearedCount
}

/*
 * Loads one page of the reaction feed through the repository's api and returns an Either. On
 * success it holds ReactionFeedItem values copied field by field from the response journal. On
 * failure it holds the ApiError2 after the repository's error mapper has run on it.
 */
package unnamed

import io.ralravio.core.data.reaction.ReactionsFeedRepository
import arrow.core.Either

internal class GetReactionFeedWork(
    private val repository: ReactionsFeedRepository,
    private val type: String,
    private val isRead: Boolean?,
    private val page: Int
) {
    suspend fun run(): Either<*, *> {
        var repositoryPage: Either<*, *> = repository.api.getReactionFeed(type, isRead, page)

        if (repositoryPage is Either.Right) {
            val responseData = repositoryPage.value as ReactionFeedResponseDto
            // A null journal gives an empty list, not a failure.
            val journal = responseData.journal.orEmpty()
            val mapper = repository.mapper
            val list = journal.map { item: ReactionFeedItemDto ->
                ReactionFeedItem(
                    chatId = item.chatId,
                    postNo = item.postNo,
                    postUserId = item.postUserId,
                    userId = item.userId,
                    timeCreated = item.timeCreated,
                    reaction = item.reaction,
                    isRead = item.isRead,
                )
            }
            // Reuses the same variable so the Left and Right checks below handle both outcomes.
            repositoryPage = Either.Right(value = list)
        } else if (repositoryPage !is Either.Left) {
            throw NoWhenBranchMatchedException()
        }

        if (repositoryPage is Either.Left) {
            // The Left value must be an ApiError2, or this cast throws.
            val mapped = repository.errorMapper.map(repositoryPage.value as ApiError2)
            return Either.Left(mapped)
        }
        if (repositoryPage is Either.Right) {
            return Either.Right(value = repositoryPage.value)
        }
        throw NoWhenBranchMatchedException()
    }
}

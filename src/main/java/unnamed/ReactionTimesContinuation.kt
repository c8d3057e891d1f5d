/*
 * Fetches one post's reactions and converts them to ReactionTime values, passing any API error
 * through the error mapper.
 */
package unnamed

import io.ralravio.core.data.post.repository.ReactionsRepositoryV2
import arrow.core.Either

suspend fun ReactionsRepositoryV2.getReactionTimes(chatId: Int, postNo: Int): Either<DefaultError, List<ReactionTime>> {
    return when (val response = reactionsFeedApi.getReactionsToPost(chatId, postNo)) {
        is Either.Right -> {
            Either.Right(
                response.value.timeReaction.map {
                    ReactionTime(it.reaction, it.userId, it.time)
                }
            )
        }

        is Either.Left -> {
            Either.Left(errorMapper.map(response.value))
        }
    }
}

package unnamed

import io.ralravio.core.data.post.repository.ReactionsRepositoryV2

suspend fun ReactionsRepositoryV2.getReactionTimes(chatId: Int, postNo: Int): RequestResult<List<ReactionTime>> {
    // Each timeReaction entry becomes one ReactionTime, in the same order. Failures go through
    // errorMapper.
    return when (val response = reactionsFeedApi.getReactionsToPost(chatId, postNo)) {
        is RequestResult.Success -> {
            RequestResult.Success(
                response.data.timeReaction.map {
                    ReactionTime(it.reaction, it.userId, it.time)
                }
            )
        }

        is RequestResult.Failure -> {
            RequestResult.Failure(errorMapper.map(response.data))
        }
    }
}

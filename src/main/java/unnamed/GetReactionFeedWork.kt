package unnamed

import io.ralravio.core.data.reaction.ReactionsFeedRepository

private class GetReactionFeedWork(
    private val repository: ReactionsFeedRepository,
    private val type: String,
    private val isRead: Boolean?,
    private val page: Int
) {
    suspend fun run(): RequestResult<*> {
        // On success this is reassigned, so the raw DTO gives way to mapped items.
        var repositoryPage: RequestResult<*> = repository.api.getReactionFeed(type, isRead, page)

        if (repositoryPage is RequestResult.Success) {
            val responseData = repositoryPage.data as ReactionFeedResponseDto
            // A null journal yields an empty list, not a failure.
            val journal = responseData.journal.orEmpty()
            val mapper = repository.mapper
            val list = journal.map { item: ResponseReactionDto ->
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
            repositoryPage = RequestResult.Success(data = list)
        } else if (repositoryPage !is RequestResult.Failure) {
            // Any result other than Success or Failure throws.
            throw NoWhenBranchMatchedException()
        }

        if (repositoryPage is RequestResult.Failure) {
            // A failure must carry ApiError2, which errorMapper converts before returning.
            val mapped = repository.errorMapper.map(error = repositoryPage.error as ApiError2)
            return RequestResult.Failure(mapped)
        }
        if (repositoryPage is RequestResult.Success) {
            // The data here is the list of ReactionFeedItem built above.
            return RequestResult.Success(data = repositoryPage.data)
        }
        throw NoWhenBranchMatchedException()
    }
}

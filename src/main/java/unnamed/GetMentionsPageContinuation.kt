/*
 * Fetches one page of mentions on the IO dispatcher, then attaches each mention's chat and post
 * from batch lookups. A failed fetch short-circuits the either block through bind, and an empty
 * page returns before any lookup.
 */
package unnamed

import arrow.core.Either
import arrow.core.raise.either
import io.ralravio.core.domain.mentions.GetMentionsPageUseCase
import kotlinx.coroutines.withContext

internal suspend fun GetMentionsPageUseCase.getMentionsPage(
    categoryParams: List<String>,
    onlyUnread: Boolean,
    page: Int,
    pageSize: Int,
): Either<DefaultError, List<Mention>> = either {
    val queryParams = buildQueryParams(categoryParams, onlyUnread, page, pageSize)
    val mentionsPage = withContext(mentionsRepository.dispatcherProvider.io()) {
        getMentionsMapping(mentionsRepository, queryParams)
    }.bind()

    if (mentionsPage.isEmpty()) return@either emptyList()

    val postsMap = loadMentionedPosts(mentionsPage)

    // Distinct so each chat is requested once even when several mentions share it.
    val chatIds = mentionsPage.map { it.chatId }.distinct()
    val chatsMap = loadChatsByIds(chatIds)

    mentionsPage.map {
        it.copy(
            chat = chatsMap[it.chatId],
            post = postsMap[PostUid(it.chatId, it.postNumber)],
        )
    }
}

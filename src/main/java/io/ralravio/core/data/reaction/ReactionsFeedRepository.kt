package io.ralravio.core.data.reaction

import arrow.core.Either
import io.ralravio.core.data.reaction.mapper.ReactionFeedItemDtoMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.GetReactionFeedWork
import unnamed.MessageReactionApi
import unnamed.ReactionFeedItem

/**
 * The reaction journal (msg/reaction): the reactions others left, page by page.
 */
class ReactionsFeedRepository @Inject constructor(
    val api: MessageReactionApi,
    val mapper: ReactionFeedItemDtoMapper,
    val errorMapper: DefaultErrorMapper,
    val dispatchers: DispatcherProvider,
) {
    /**
     * One page of the journal of the given type ("on_my_post"); a null isRead asks for read and
     * unread entries alike.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getReactionFeed(type: String, isRead: Boolean?, page: Int): Either<DefaultError, List<ReactionFeedItem>> =
        GetReactionFeedWork(this, type, isRead, page).run() as Either<DefaultError, List<ReactionFeedItem>>
}

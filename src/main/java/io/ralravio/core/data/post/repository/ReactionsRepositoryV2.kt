package io.ralravio.core.data.post.repository

import arrow.core.Either
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.MessageReactionApi
import unnamed.ReactToPostBody
import unnamed.ReactionTime
import unnamed.getReactionTimes

/**
 * Reactions to one post on the server: setting the user's reaction and reading who reacted when.
 */
class ReactionsRepositoryV2 @Inject constructor(
    val reactionsFeedApi: MessageReactionApi,
    val errorMapper: DefaultErrorMapper,
    val dispatchers: DispatcherProvider,
) {
    /**
     * Sends userId's reaction to the post; the server sets it, or takes it back when it is the
     * reaction the user already left.
     */
    suspend fun react(chatId: Int, postNo: Int, reaction: String, userId: Int): Either<DefaultError, Unit> =
        when (val result = reactionsFeedApi.reactToPost(chatId, postNo, ReactToPostBody(reaction))) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }

    /** The timed reactions to the post, in the server's order. */
    suspend fun loadReactions(chatId: Int, postNo: Int): Either<DefaultError, List<ReactionTime>> =
        getReactionTimes(chatId, postNo)
}

/*
 * readMentions hands the ids to ReadMentionsCoroutine, while readAllMentions calls the API itself
 * with a ReadAllMentionsRequest built from no arguments.
 */
package io.ralravio.core.data.mentions

import arrow.core.Either
import io.ralravio.core.data.mentions.mapper.MentionMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.ApiService
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.ReadAllMentionsRequest
import unnamed.ReadMentionsCoroutine

/** Marks the user's mentions as read on the server; failures come back as mapped errors. */
class MentionsRepositoryV2 @Inject constructor(
    val api: ApiService,
    val mapper: MentionMapper,
    val errorMapper: DefaultErrorMapper,
    val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The result type is whatever ReadMentionsCoroutine's invoke returns.
     */
    suspend fun readMentions(mentionIds: List<Int>) = ReadMentionsCoroutine(this, mentionIds)()

    /**
     * A Left is passed through errorMapper into a DefaultError; a Right's payload is dropped, so
     * success carries only Unit.
     */
    suspend fun readAllMentions(): Either<DefaultError, Unit> =
        when (val result = api.readAllMentions(ReadAllMentionsRequest())) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }
}

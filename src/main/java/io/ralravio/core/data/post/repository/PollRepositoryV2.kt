/*
 * Creates a poll in a chat through the vote API. Failures come back as a DefaultError, and a
 * success is copied into a new CreatePollResponseDto holding only the vote id and post number.
 */
package io.ralravio.core.data.post.repository

import io.ralravio.core.data.post.mapper.CreatePollResponseMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.DefaultError
import unnamed.CreatePollRequest
import unnamed.CreatePollResponseDto
import unnamed.VoteApi
import arrow.core.Either

class PollRepositoryV2 @Inject constructor(
    private val pollApi: VoteApi,
    mapper: CreatePollResponseMapper,
    private val errorMapper: DefaultErrorMapper,
) {
    companion object {}

    suspend fun createPoll(
        chatId: Int,
        text: String,
        voteList: ArrayList<String>,
        anon: Boolean,
        multiVote: Boolean
    ): Either<DefaultError, CreatePollResponseDto> {

        // The API's vote type string: "more" when several choices may be picked, "one" otherwise.
        val voteType = if (multiVote) "more" else "one"

        val body = CreatePollRequest(anon, chatId, voteType, voteList, text)
        val request = pollApi.createPoll(body)
        val mapped = when(request) {
            is Either.Left -> Either.Left(errorMapper.map(request.value))
            is Either.Right -> Either.Right(request.value)
        }
        // A Left passes through unchanged; a Right is rebuilt from voteUid and postNo alone.
        return when(mapped) {
            is Either.Right -> Either.Right(CreatePollResponseDto(mapped.value.voteUid, mapped.value.postNo))
            is Either.Left -> mapped
        }
    }
}

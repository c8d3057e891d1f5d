package io.ralravio.core.data.post.repository

import io.ralravio.core.data.post.mapper.CreatePollResponseMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.ApiError
import unnamed.CreatePollRequest
import unnamed.Poll
import unnamed.PollVoteApi
import unnamed.RequestResult
import unnamed.RequestResult.Failure
import unnamed.RequestResult.Success

class PollRepositoryV2 @Inject constructor(
    private val pollApi: PollVoteApi,
    mapper: CreatePollResponseMapper,
    private val errorMapper: DefaultErrorMapper,
) {
    companion object

    suspend fun createPoll(
        chatId: Int,
        text: String,
        voteList: ArrayList<String>,
        anon: Boolean,
        multiVote: Boolean
    ): RequestResult<ApiError, Poll> {

        // multiVote sends "more" as the vote type, otherwise "one".
        val voteType = if (multiVote) "more" else "one"

        // Arguments are positional, so this order must match CreatePollRequest's constructor.
        val body = CreatePollRequest(anon, chatId, voteType, voteList, text)
        val request = pollApi.createPoll(body)
        val mapped = when(request) {
            is Failure -> Failure(errorMapper.map(request.value))
            is Success -> Success(request.value)
        }
        // Only voteUid and postNo of the response are kept in the Poll.
        return when(mapped) {
            is Success -> Success(Poll(mapped.value.voteUid, mapped.value.postNo))
            is Failure -> mapped
        }
    }
}

package unnamed

import arrow.core.Either
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject

/**
 * Votes in the poll of a post through the vote API; the server takes the voter from the session.
 */
class VoteRepository @Inject constructor(
    private val voteApi: VoteApi,
    private val errorMapper: DefaultErrorMapper,
) {
    /** Sends the chosen options of the poll that [post] holds. */
    suspend fun submitVote(post: Post, optionIds: List<Int>): Either<DefaultError, Unit> {
        val voteUid = requireNotNull(post.meta?.vote?.voteUid) { "post ${post.postNo} holds no poll" }
        return when (val result = voteApi.submitVote(voteUid, SubmitVoteRequest(optionIds))) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }
    }
}

package unnamed

import arrow.core.Either
import io.ralravio.core.data.post.repository.PollRepositoryImpl
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Votes in the poll of a post through the vote API; the server takes the voter from the session.
 */
class VoteRepository @Inject constructor(
    private val voteApi: VoteApi,
    private val errorMapper: DefaultErrorMapper,
    private val pollRepository: PollRepositoryImpl,
) {
    /**
     * Sends the chosen options of the poll that [post] holds; once the server took them, the stored post
     * counts [userId]'s votes (PollVoteTask), or drops them when no option is chosen (PostRepositoryCallable).
     */
    suspend fun submitVote(post: Post, userId: Int, optionIds: List<Int>): Either<DefaultError, Unit> {
        val voteUid = requireNotNull(post.meta?.vote?.voteUid) { "post ${post.postNo} holds no poll" }
        return when (val result = voteApi.submitVote(voteUid, SubmitVoteRequest(optionIds))) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> {
                withContext(Dispatchers.IO) {
                    if (optionIds.isEmpty()) PostRepositoryCallable(pollRepository, post, userId).call()
                    else PollVoteTask(pollRepository, post, optionIds, userId).call()
                }
                Either.Right(Unit)
            }
        }
    }
}

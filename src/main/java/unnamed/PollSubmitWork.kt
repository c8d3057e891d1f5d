package unnamed

import io.ralravio.core.domain.chat.SubmitVoteUseCase
import io.ralravio.feature.chat.ChatViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import arrow.core.Either

internal class PollSubmitWork(
    private val model: ChatViewModel,
    private val post: Post,
    private val optionIds: List<Int>,
) {
    suspend fun run() {
        val useCase: SubmitVoteUseCase = model.submitVoteUseCase
        // Waits for the vote request and disposes it when the coroutine is cancelled.
        val result = suspendCancellableCoroutine<Either> { continuation ->
            val single = useCase.repository.submitVote(post, useCase.userProvider.getUserId(), optionIds)
                .subscribeOn(RxSchedulers.io)
            // A success resumes with the result; an Rx error resumes by throwing it from run.
            val observer = ConsumerSingleObserver<Either>(
                { continuation.resume(it) },
                { continuation.resumeWithException(it) },
            )
            single.subscribe(observer)
            continuation.invokeOnCancellation { observer.dispose() }
        }
        // Only a Failure is shown to the user; a success needs nothing further.
        if (result is Either.Left) {
            model.showError2((result.value as MessageError).message)
        }
    }
}

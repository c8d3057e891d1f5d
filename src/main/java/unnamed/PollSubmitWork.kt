package unnamed

import io.ralravio.core.domain.chat.SubmitVoteUseCase
import io.ralravio.feature.chat.ChatViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class PollSubmitWork(
    private val model: ChatViewModel,
    private val post: Post,
    private val optionIds: List<Int>,
) {
    suspend fun run() {
        val useCase: SubmitVoteUseCase = model.submitVoteUseCase
        // Waits for the vote request and disposes it when the coroutine is cancelled.
        val result = suspendCancellableCoroutine<RequestResult> { continuation ->
            val single = useCase.repository.submitVote(post, useCase.userProvider.getUserId(), optionIds)
                .subscribeOn(RxSchedulers.io)
            // A success resumes with the result; an Rx error resumes by throwing it from run.
            val observer = ConsumerSingleObserver<RequestResult>(
                { continuation.resume(it) },
                { continuation.resumeWithException(it) },
            )
            single.subscribe(observer)
            continuation.invokeOnCancellation { observer.dispose() }
        }
        // Only a Failure is shown to the user; a success needs nothing further.
        if (result is RequestResult.Failure) {
            model.showError2((result.error as MessageError).message)
        }
    }
}

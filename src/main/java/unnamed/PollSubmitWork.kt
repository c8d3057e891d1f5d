/*
 * Submits the chosen poll options for a post as the current user, calling the use case's
 * repository and sender directly.
 */
package unnamed

import io.ralravio.core.domain.chat.SubmitVoteUseCase
import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

internal class PollSubmitWork(
    private val model: ChatViewModel,
    private val post: Post,
    private val optionIds: List<Int>,
) {
    suspend fun run() {
        val useCase: SubmitVoteUseCase = model.submitVoteUseCase
        val result = useCase.voteRepository.submitVote(post, useCase.voteSender.getUserId(), optionIds)
        // A Left result shows its message through the view model.
        if (result is Either.Left) {
            model.showError2(result.value.message)
        }
    }
}

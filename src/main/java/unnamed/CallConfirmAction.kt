/*
 * Answers a call by id through the profile view model's use case, and shows the error message if
 * the answer comes back as Left.
 */
package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel
import arrow.core.Either

public class CallConfirmAction(private val viewModel: UserProfileViewModel) {
    public suspend operator fun invoke(callId: Int) {
        val result = viewModel.answerCallUseCase.answer(callId, true)
        if (result is Either.Left) {
            viewModel.showError(result.value.message)
        }
    }
}

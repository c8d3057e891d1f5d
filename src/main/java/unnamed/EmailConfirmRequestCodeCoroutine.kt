/*
 * Asks the interactor to resend the confirmation code and updates the screen state based on the
 * outcome. On success it resets the state and restarts the code-waiting job; on failure it updates
 * the state and shows the error message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel
import kotlinx.coroutines.launch
import arrow.core.Either

internal class EmailConfirmRequestCodeCoroutine(
    private val model: EmailConfirmCodeViewModel,
) {
    suspend operator fun invoke() {
        when (val status = model.interactor.resendCode()) {
            is Either.Right -> {
                model.stateHolder.updateState {
                    EmailConfirmCodeState.copy(this, null, null, null, null, false, 0, 39)
                }
                // Cancelling the previous job first keeps at most one AwaitCodeCoroutine running.
                model.job?.cancel()
                model.job = model.viewModelScope.launch {
                    AwaitCodeCoroutine(model).invoke()
                }
            }

            is Either.Left -> {
                val error = status.value
                model.stateHolder.updateState {
                    EmailConfirmCodeState.copy(this, null, null, null, null, false, 0, 47)
                }
                model.showError(error.message)
            }
        }
    }
}

package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel
import kotlinx.coroutines.launch

internal class EmailConfirmRequestCodeCoroutine(
    private val model: EmailConfirmCodeViewModel,
) {
    suspend operator fun invoke() {
        when (val status = model.interactor.getEmailStatus()) {
            is RequestResult.Success -> {
                model.stateHolder.updateState { state ->
                    state.copy(
                        errorMessage = null,
                    )
                }
                // Cancels any earlier wait so that only one AwaitCodeCoroutine job runs per model.
                // The new job is stored so the next call can cancel it.
                model.job?.cancel()
                model.job = model.viewModelScope.launch {
                    AwaitCodeCoroutine(model).invoke()
                }
            }

            is RequestResult.Failure -> {
                val error = status.value
                model.stateHolder.updateState { state ->
                    state.copy(
                        isLoading = false
                    )
                }
                // On failure only loading is cleared in state. The error text is shown through
                // showError.
                model.showError(error.message)
            }
        }
    }
}

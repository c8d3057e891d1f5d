package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.changepassword.ChangePasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ChangePasswordSubmitCoroutine(
    private val viewModel: ChangePasswordViewModel,
    private val currentState: ChangePasswordViewState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val interactor = viewModel.interactor
        val currentPassword = currentState.currentPassword
        val newPassword = currentState.newPassword
        val profileRepository = interactor.profileRepository
        // The request runs in the profile repository's scope context, and the result comes back
        // here once it finishes.
        val data = withContext(
            profileRepository.scope.coroutineContext,
            ChangePasswordRequestCoroutine(profileRepository, currentPassword, newPassword, false, null)
        )
        // If the result is neither Success nor Failure, the state is left unchanged.
        if (data is RequestResult.Success) {
            viewModel.stateStore.updateState(StateMapper(23))
        }

        if (data is RequestResult.Failure) {
            // The cast expects every failure to carry a DefaultError; any other error type throws
            // here.
            val err = data.error as DefaultError
            viewModel.stateStore.updateState(StateMapper(24))
            // A SpecialError updates the screen state instead of showing a message.
            if (err is SpecialError) {
                viewModel.stateStore.updateState(ChangePasswordStateUpdater(viewModel, 3))
            } else {
                viewModel.offerBaseSideEffect(BaseSideEffect.ShowSuccess(err.message))
            }
        }
    }
}

/*
 * Submits a password change using the current and new passwords from the captured view state.
 * ChangePasswordContinuation runs on the profile repository's io dispatcher, and its Either result
 * selects how the view model's state store is updated. On failure, a SpecialError is handed to
 * ChangePasswordStateUpdater, and any other error is shown through a ShowError side effect.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.changepassword.ChangePasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import arrow.core.Either

class ChangePasswordSubmitCoroutine(
    private val viewModel: ChangePasswordViewModel,
    private val currentState: ChangePasswordViewState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val interactor = viewModel.interactor
        val currentPassword = currentState.currentPassword
        val newPassword = currentState.newPassword
        val profileRepository = interactor.profileRepository
        // The request runs on the profile repository's io dispatcher, and the result comes back
        // here once it finishes.
        val data = withContext(profileRepository.dispatchers.io()) {
            ChangePasswordContinuation(profileRepository, currentPassword, newPassword, false)
        }
        // Success copies the state with the eighth argument true.
        if (data is Either.Right) {
            viewModel.stateStore.updateState {
                ChangePasswordViewState.`copy$default`(this, null, null, null, false, null, null, null, true, 119)
            }
        }

        // Failure copies the state with the eighth argument false before the error is reported.
        if (data is Either.Left) {
            val err = data.value
            viewModel.stateStore.updateState {
                ChangePasswordViewState.`copy$default`(this, null, null, null, false, null, null, null, false, 247)
            }
            // Only SpecialError is turned into a state change; every other error's message goes to
            // the side-effect channel.
            if (err is SpecialError) {
                viewModel.stateStore.updateState(ChangePasswordStateUpdater(viewModel, 3))
            } else {
                viewModel.offerBaseSideEffect(BaseSideEffect.ShowError(err.message))
            }
        }
    }
}

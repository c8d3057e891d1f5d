package unnamed

import io.ralravio.feature.changepassword.SetYourPasswordViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

private suspend fun SetYourPasswordViewModel.setPasswordSubmit(currentState: SetPasswordViewState) {
    val profileRepository = changePasswordInteractor.profileRepository
    val newPassword = currentState.newPassword
    val result = withContext(profileRepository.dispatchers.io()) {
        profileRepository.changePassword(null, newPassword, false)
    }
    // A result that is neither Success nor Failure leaves the screen unchanged.
    if (result is Either.Right) {
        stateStore.updateState { it.copy(screen = SetPasswordScreenLogic.SuccessDialog) }
    }
    // Every failure is shown as LinkExpired; the error itself is never inspected.
    if (result is Either.Left) {
        stateStore.updateState {
            it.copy(screen = SetPasswordScreenLogic.LinkExpired)
        }
    }
}

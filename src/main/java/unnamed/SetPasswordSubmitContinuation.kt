package unnamed

import io.ralravio.feature.changepassword.SetYourPasswordViewModel
import kotlinx.coroutines.withContext

private suspend fun SetYourPasswordViewModel.setPasswordSubmit(currentState: SetPasswordViewState) {
    val profileRepository = changePasswordInteractor.profileRepository
    val newPassword = currentState.newPassword
    val result = withContext(profileRepository.dispatchers.io()) {
        profileRepository.changePassword(null, newPassword, false)
    }
    // A result that is neither Success nor Failure leaves the screen unchanged.
    if (result is RequestResult.Success) {
        stateStore.updateState { it.copy(screen = SetPasswordScreenLogic.SuccessDialog) }
    }
    // Every failure is shown as LinkExpired; the error itself is never inspected.
    if (result is RequestResult.Failure) {
        stateStore.updateState {
            it.copy(screen = SetPasswordScreenLogic.LinkExpired)
        }
    }
}

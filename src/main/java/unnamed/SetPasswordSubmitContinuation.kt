package unnamed

import io.ralravio.feature.changepassword.SetYourPasswordViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun SetYourPasswordViewModel.setPasswordSubmit(currentState: SetPasswordViewState) {
    val profileRepository = changePasswordInteractor.profileRepository
    val newPassword = currentState.newPassword
    val result = withContext(profileRepository.dispatchers.io()) {
        // An account without a password sends an empty current password.
        ChangePasswordContinuation(profileRepository, "", newPassword, false)
    }
    // A result that is neither Success nor Failure leaves the screen unchanged.
    if (result is Either.Right) {
        stateStore.updateState { SetPasswordViewState.`copy$default`(this, null, null, false, null, null, true, 27) }
    }
    // Every failure is shown alike; the error itself is never inspected.
    if (result is Either.Left) {
        stateStore.updateState { SetPasswordViewState.`copy$default`(this, null, null, false, null, null, false, 59) }
        showUnknownError()
    }
}

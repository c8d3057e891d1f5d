package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel

private suspend fun ProfileSettingsViewModel.LoadProfileDataCoroutine() {
    when (val result = interactor.getProfile()) {
        is RequestResult.Success -> {
            val profile = result.value
            val isEmailExist = profile.email.isCursorForward()
            // With no profile email, the current user's inactive email is shown instead, and
            // isEmailExist records which one is shown.
            val email = if (isEmailExist) {
                profile.email.orEmpty()
            } else interactor.currentUser.emailInactive
            store.updateState { ProfileSettingsState(profile, email, isEmailExist, this@LoadProfileDataCoroutine) }
        }

        is RequestResult.Failure -> {
            val error = result.error
            // The state is replaced before the error message is shown.
            store.updateState { ProfileActionLambda() }
            showError(error.message)
        }
    }
}

package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import kotlinx.coroutines.withContext

suspend fun ProfileSettingsViewModel.onLogoutConfirm() {
    val authRepository = interactor.authRepository
    // Logout runs on the IO dispatcher, off the caller's thread.
    val result = withContext(authRepository.dispatchers.io()) {
        authRepository.logout(LogoutReason.USER)
    }
    // Both outcomes navigate to the auth flow.
    when (result) {
        is RequestResult.Success -> {
            router.navigateTo(NavigationRegistry.navigate(Destination.AuthFlow))
        }

        is RequestResult.Failure -> {
            router.navigateTo(NavigationRegistry.navigate(Destination.AuthFlow))
        }
    }
}

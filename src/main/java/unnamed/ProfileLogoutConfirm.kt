package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

suspend fun ProfileSettingsViewModel.onLogoutConfirm() {
    val authRepository = interactor.authRepository
    // Logout runs on the IO dispatcher, off the caller's thread.
    val result = withContext(authRepository.dispatchers.io()) {
        AuthLogoutCoroutine(authRepository, ScreenTag.USER)()
    }
    // Both outcomes replace the main flow by the auth flow in the app's container (the router above
    // the main flow's own), as a rejected session does.
    when (result) {
        is Either.Right -> {
            router.router.replaceScreen(NavigationRegistry.createScreen(Destination.AuthFlow.INSTANCE))
        }

        is Either.Left -> {
            router.router.replaceScreen(NavigationRegistry.createScreen(Destination.AuthFlow.INSTANCE))
        }
    }
}

/*
 * Runs the auth logout with ScreenTag.USER on the repository's IO dispatcher, then opens the auth
 * flow.
 */
package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

suspend fun ProfileSettingsViewModel.onLogoutConfirm() {
    val authRepository = interactor.authRepository
    val result = withContext(authRepository.dispatchers.io()) {
        AuthLogoutCoroutine(authRepository, ScreenTag.USER)()
    }
    // Both outcomes navigate to the auth flow, so a failed logout still leaves the profile screen.
    when (result) {
        is Either.Right -> {
            router.navigateTo(NavigationRegistry.createScreen(Destination.AuthFlow.INSTANCE))
        }

        is Either.Left -> {
            router.navigateTo(NavigationRegistry.createScreen(Destination.AuthFlow.INSTANCE))
        }
    }
}

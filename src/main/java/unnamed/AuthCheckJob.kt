/*
 * Checks authorization once: a Right carrying a userId resets navigation to the main flow, while a
 * Left is inspected further.
 */
package unnamed

import io.ralravio.feature.auth.main.vm.AuthViewModel
import arrow.core.Either
import timber.log.Timber

public suspend fun AuthCheckJob(model: AuthViewModel) {
    val result = model.interactor.checkAuth()
    if (result is Either.Right && result.value?.userId != null) {
        model.router.router.newRootScreen(
            NavigationRegistry.createScreen(
                Destination.MainFlow.INSTANCE,
            )
        )
    }
    if (result is Either.Left) {
        val error = result.value
        // Only NotAuthorized triggers a user-info refresh; every other error is just logged.
        if (error == AuthError.NotAuthorized) {
            model.interactor.authRepository.refreshUserInfo()
        } else {
            Timber.e(error.toString())
        }
    }
}

/*
 * Signs in with a Google token on the repository's io dispatcher, navigates on a Right result or
 * hands the Left error to onSignInResult, then clears isLoading.
 */
package unnamed

import io.ralravio.feature.auth.main.vm.AuthViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun AuthViewModel.signInWithGoogle(token: String) {
    val repository = interactor.authRepository
    val result = withContext(repository.dispatchers.io()) {
        repository.signInWithGoogle(token)
    }

    if (result is Either.Right) {
        router.navigateTo(NavigationRegistry[Destination.MainFlow.INSTANCE])
    }

    if (result is Either.Left) {
        AuthViewModel.onSignInResult(this, result.value)
    }

    // Runs after either branch, so loading also ends after navigating.
    state.updateState { copy(isLoading = false) }
}

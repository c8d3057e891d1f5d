package unnamed

import io.ralravio.feature.auth.main.vm.AuthViewModel
import kotlinx.coroutines.withContext

internal suspend fun AuthViewModel.signInWithGoogle(token: String) {
    val repository = interactor.repository
    // The sign-in call runs on the io dispatcher, not the caller's context.
    val result = withContext(repository.dispatchers.io()) {
        repository.signInWithGoogle(token)
    }

    if (result is Result.Success) {
        router.navigateTo(NavigationRegistry[Flows.MainFlow])
    }

    if (result is Result.Failure) {
        handleError(result.value)
    }

    // Loading is cleared on both outcomes, even after navigating away.
    state.updateState { copy(loading = false) }
}

package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.registration.RegistrationViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

/**
 * Registers the name and e-mail of [state] with the captcha's [solution] (auth/enter, then auth/next):
 * a success keeps the e-mail as not yet activated and opens the main flow; a failure ends the loading and tells the server's message.
 */
suspend fun RegistrationViewModel.submitRegistration(state: TextFieldState, solution: CaptchaSolution?) {
    val repository = quickRegisterUseCase.authRepository
    val result = withContext(repository.dispatchers.io()) {
        QuickRegistration(state.name.trim(), state.email.trim(), solution, repository).invoke()
    }
    when (result) {
        is Either.Right -> {
            // The new account's e-mail waits for its activation: the main flow's confirm dialog and the profile name it.
            registrationInteractor.setEmailInactiveCoroutine(state.email.trim())
            flowRouter.router.newRootScreen(NavigationRegistry[Destination.MainFlow.INSTANCE])
        }
        is Either.Left -> {
            stateHolder.updateState { copy(loading = false) }
            offerBaseSideEffect(BaseSideEffect.ShowSuccess(result.value.message))
        }
    }
}

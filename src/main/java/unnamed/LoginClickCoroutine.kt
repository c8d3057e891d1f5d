package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.login.LoginViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun LoginViewModel.onLoginClicked(currentState: LoginViewState) = coroutineScope.launch {
    val authRepository = interactor.authRepository
    // Sign-in runs on the io dispatcher; the result is handled back in the launching coroutine's
    // context.
    val response = withContext(authRepository.dispatchers.io()) {
        authRepository.signInEmail(
            email = currentState.email,
            password = currentState.password
        )
    }
    when (response) {
        is Result.Success -> {
            // Loading is cleared on both outcomes before navigating or reporting an error.
            store.updateState {
                it.copy(isLoading = false)
            }
            router.newRootFlow(NavigationRegistry[Screens.MainFlow])
        }
        is Result.Failure -> {
            val error = response.error
            store.updateState {
                it.copy(isLoading = false)
            }
            when (error) {
                is AuthError.InvalidCredentials -> {
                    // Bad credentials are kept in state as an inline message; the other errors are
                    // one-off side effects.
                    val message = resourceManager.getString(R.string.login_fragment_credentials_error)
                    store.updateState { state ->
                        state.copy(errorMessage = message)
                    }
                }
                is AuthError.TwoStepRequired -> {
                    // The listener is registered before navigating, under the key the two-step
                    // screen's result must use.
                    router.setResultListener(
                        "TWO_STEP_ENTER_RESULT_KEY",
                        this@onLoginClicked
                    )
                    router.navigateTo(NavigationRegistry[Screens.TwoStepEnter(true)])
                }
                is AuthError.CaptchaRequired -> {
                    val msg = resourceManager
                        .getString(R.string.login_fragment_captcha_error)
                    sideEffects.show(msg)
                }
                is AuthError.Blocked -> {
                    sideEffects.show(
                        resourceManager.getString(
                            R.string.login_fragment_blocked_error,
                        ),
                    )
                }
                is AuthError.TooManyAttempts -> {
                    sideEffects.show(
                        resourceManager.getString(
                            R.string.login_fragment_blocked_too_many,
                        ),
                    )
                }
                else -> {
                    // Any unlisted auth error is shown with its own message.
                    offerBaseSideEffect(BaseSideEffect.ShowSuccess(error.message))
                }
            }
        }
    }
}

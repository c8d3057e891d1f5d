/*
 * Signs in with the email and password from the given state on the auth repository's IO
 * dispatcher, inside viewModelScope. Success clears the loading flag and makes the main flow the
 * new root screen. Failure clears the loading flag, then acts by error type: it sets the password
 * error text, starts the two-step screen, shows a message through sideEffects, or passes the
 * error's message to offerBaseSideEffect.
 */
package unnamed

import io.ralravio.R
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.login.LoginViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import arrow.core.Either

fun LoginViewModel.onLoginClicked(currentState: LoginViewState) = viewModelScope.launch {
    val authRepository = interactor.authRepository
    // Only the repository call runs on the IO dispatcher; withContext returns to viewModelScope's
    // dispatcher for the state updates below.
    val response = withContext(authRepository.dispatchers.io()) {
        authRepository.signInEmailCoroutine(
            email = currentState.email,
            password = currentState.password
        )
    }
    when (response) {
        is Either.Right -> {
            store.updateState {
                LoginViewState(email, password, false, emailError, passwordError)
            }
            router.router.newRootScreen(NavigationRegistry[Destination.MainFlow.INSTANCE])
        }
        is Either.Left -> {
            val error = response.value
            // Runs before branching, so every error case starts with loading false.
            store.updateState {
                LoginViewState(email, password, false, emailError, passwordError)
            }
            when (error) {
                is AuthError.InvalidCredentials -> {
                    val message = resourceManager.getString(R.string.login_fragment_credentials_error)
                    // A second update keeps the loading value from the first and puts the message
                    // in the password error slot.
                    store.updateState {
                        LoginViewState(email, password, isLoading, emailError, message)
                    }
                }
                is TwoStepRequired -> {
                    // The listener is registered before navigating, under the key the two-step
                    // screen's result must use; a confirmed code ends the sign-in as a success does.
                    router.setResultListener("TWO_STEP_ENTER_RESULT_KEY") {
                        router.router.newRootScreen(NavigationRegistry[Destination.MainFlow.INSTANCE])
                    }
                    router.navigateTo(NavigationRegistry[Destination.TwoStepEnter(true)])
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
                    // Any other error type passes its message to offerBaseSideEffect as
                    // BaseSideEffect.ShowSuccess.
                    offerBaseSideEffect(BaseSideEffect.ShowSuccess(error.message))
                }
            }
        }
    }
}

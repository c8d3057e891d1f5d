/*
 * Drives a form that changes the account email. It validates the address, submits it with the
 * password and an optional two-step code, and turns the server's answer into navigation or form
 * state. The state lives in formState and is also exposed through delegation, so the UI reads and
 * edits the same EmailChangeState. submitEmail takes one snapshot of the state and runs the
 * request in submitJob, which onBackPressed cancels while isSubmitting is set. A sent code opens
 * the code screen, a two-step demand sets needsPassword, and a merge suggestion is stored in
 * mergePayload.
 */
package io.ralravio.feature.emailconfirm

import io.ralravio.R
import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.auth.IsValidEmailUseCase
import io.ralravio.core.domain.emailconfirm.ConfirmState
import io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Destination
import unnamed.EmailChangeState
import unnamed.EmailConfirmMode
import unnamed.NavigationRegistry
import arrow.core.Either
import unnamed.IdTextResource
import unnamed.StateHolder
import unnamed.isClientError

class EmailChangeViewModel @Inject constructor(
    val formState: StateHolder<EmailChangeState>,
    private val interactor: EmailConfirmInteractor,
    private val emailValidator: IsValidEmailUseCase,
    private val router: FlowRouter,
    private val args: EmailChangeArgs,
) : BaseViewModel(),
    StateHolder<EmailChangeState> by formState {

    private var submitJob: Job? = null

    /**
     * The stored email is checked once at creation. An empty email gives the invalid-email error,
     * because takeIf yields null and null == true is false. Only a nonempty email that passes
     * validation clears the error.
     */
    init {
        formState.updateState {
            copy(
                emailError = when {
                    email.takeIf { it.isNotEmpty() }?.let(emailValidator::isValid) == true -> null
                    else -> IdTextResource(R.string.auth_invalid_email, null)
                },
            )
        }
    }

    fun submitEmail() {
        val current = formState.state.value
        val email = current.email
        // An invalid address sets the error and returns before any request or job starts, so
        // isSubmitting stays false.
        if (!emailValidator.isValid(email)) {
            formState.updateState {
                copy(
                    emailError = IdTextResource(R.string.auth_invalid_email, null),
                    submitError = null,
                )
            }
            return
        }

        formState.updateState {
            copy(
                isSubmitting = true,
                submitError = null,
            )
        }

        submitJob = viewModelScope.launch {
            // The two-step code is sent only after onTwoStepCodeChange has set useCode. Before
            // that, code is passed as null even if it holds text.
            val singleUseCode = if (current.useCode) current.code else null
            val result = interactor.confirmEmailCode(
                email = current.email,
                password = current.password,
                code = singleUseCode,
            )
            if (result is Either.Right) {
                val confirmState = result.value
                formState.updateState { copy(isSubmitting = false) }
                when (confirmState) {
                    ConfirmState.CodeSent.INSTANCE -> {
                        // The email is read from the snapshot taken before the request, not from
                        // the current state.
                        router.navigateTo(
                            NavigationRegistry.createScreen(
                                Destination.EmailConfirmCode(
                                    current.email,
                                    EmailConfirmMode.ALREADY_SENT,
                                )
                            )
                        )
                    }

                    ConfirmState.TwoStepRequired.INSTANCE ->
                        formState.updateState { copy(needsPassword = true) }

                    is ConfirmState.MergeSuggested ->
                        formState.updateState { copy(mergePayload = confirmState) }
                }
            }
            if (result is Either.Left) {
                val error = result.value
                formState.updateState { copy(isSubmitting = false) }
                // A code of 500 or above shows a generic server message. A client error puts the
                // server's own message under the form in submitError. Any other failure goes to
                // the general error display.
                when (error) {
                    else -> if (error.code >= 500) {
                        formState.updateState { copy(submitError = IdTextResource(R.string.error_server, null)) }
                    } else if (error.isClientError()) {
                        // The server's refusal is shown under the form.
                        formState.updateState { copy(submitError = error.message) }
                    } else {
                        showError(error.message)
                    }
                }
            }
        }
    }

    fun onEmailChange(email: String) {
        // Editing the email clears both errors, so a stale validation or server message disappears
        // as the user types.
        formState.updateState { copy(email = email, emailError = null, submitError = null) }
    }

    fun onPasswordChange(password: String) {
        formState.updateState { copy(password = password, submitError = null) }
    }

    fun onTwoStepCodeChange(code: String) {
        formState.updateState { copy(code = code, useCode = true) }
    }

    fun onContinueClick() = submitEmail()

    fun onBackPressed() {
        // While a submission is running, back cancels it instead of leaving the screen
        if (formState.state.value.isSubmitting) {
            submitJob?.cancel()
            formState.updateState { copy(isSubmitting = false) }
        } else {
            router.exit()
        }
    }
}

package io.ralravio.feature.emailconfirm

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
import unnamed.EventFactory
import unnamed.NetworkError
import unnamed.RequestResult
import unnamed.ScreenState
import unnamed.ServerError
import unnamed.isClientError

class EmailChangeViewModel @Inject constructor(
    private val formState: ScreenState<EmailChangeState>,
    private val interactor: EmailConfirmInteractor,
    private val emailValidator: IsValidEmailUseCase,
    private val router: FlowRouter,
    private val args: EmailChangeArgs,
) : BaseViewModel(),
    ScreenState<EmailChangeState> by formState {

    private var submitJob: Job? = null

    /**
     * A missing prefilled email is flagged as invalid, the same as one that fails validation.
     */
    init {
        formState.updateState {
            copy(
                emailError = when {
                    args.prefilledEmail?.let(emailValidator::isValid) == true -> null
                    else -> getString(R.string.auth_invalid_email)
                },
            )
        }
    }

    fun submitEmail() {
        // This snapshot fixes the email and code sent. Edits made while the request runs are not
        // submitted.
        val current = formState.getState().value
        val email = current.email
        // An invalid email never reaches the interactor. Any earlier submit error is cleared so
        // only the field error shows.
        if (!emailValidator.isValid(email)) {
            formState.updateState {
                copy(
                    emailError = getString(R.string.auth_invalid_email),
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

        // The job is kept so onBackPressed can cancel a running submission.
        submitJob = viewModelScope.launch {
            // The code is sent only in code mode. Otherwise null is passed.
            val singleUseCode = if (current.useCode) current.code else null
            val result = interactor.confirmEmailCode(
                email = current.email,
                code = singleUseCode,
            )
            if (result is RequestResult.Success) {
                val confirmState = result.value
                // The submitting flag is cleared before branching, so every outcome leaves the
                // form idle.
                formState.updateState { copy(isSubmitting = false) }
                when (confirmState) {
                    ConfirmState.CodeSent -> {
                        // The email is read from the current state here, not from the snapshot
                        // taken before the request.
                        router.navigateTo(
                            EventFactory.create(
                                Destination.EmailConfirmCode(
                                    email = formState.getState().value.email,
                                    mode = EmailConfirmMode.ALREADY_SENT,
                                )
                            )
                        )
                    }

                    ConfirmState.TwoStepRequired ->
                        formState.updateState { copy(needsPassword = true) }

                    is ConfirmState.MergeSuggested ->
                        formState.updateState { copy(mergePayload = confirmState) }
                }
            }
            if (result is RequestResult.Failure) {
                val error = result.error
                formState.updateState { copy(isSubmitting = false) }
                when (error) {
                    is NetworkError ->
                        formState.updateState { copy(submitError = getString(R.string.error_network)) }

                    is ServerError ->
                        formState.updateState {
                            // A server error without a client mapping falls back to the generic
                            // server message.
                            copy(
                                submitError = findClientErrorMapping(error)?.let { getString(it) }
                                    ?: getString(R.string.error_server)
                            )
                        }

                    else -> if (error.isClientError()) {
                        // For an unmapped client error the mapping is null, so submitError is
                        // cleared rather than set.
                        formState.updateState {
                            copy(
                                submitError = findClientErrorMapping(error)?.let { getString(it) }
                            )
                        }
                    } else {
                        // Errors that are neither network, server nor client go to the shared
                        // error display instead of the form.
                        showError(error.message)
                    }
                }
            }
        }
    }

    fun onBackPressed() {
        // While a submission is running, back cancels it instead of leaving the screen
        if (formState.getState().value.isSubmitting) {
            submitJob?.cancel()
            formState.updateState { copy(isSubmitting = false) }
        } else {
            router.back()
        }
    }
}

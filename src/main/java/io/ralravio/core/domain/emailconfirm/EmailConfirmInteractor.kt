package io.ralravio.core.domain.emailconfirm

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.profile.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher7
import unnamed.ApiException2
import unnamed.ChangeEmailResponseDto
import unnamed.PlainErrorMessage
import unnamed.Result
import unnamed.Result.Failure
import unnamed.Result.Success
import unnamed.SessionPreferences
import unnamed.StaticErrorMessage
import unnamed.StringIds

class EmailConfirmInteractor @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthRepository,
    private val preferences: SessionPreferences,
    private val dispatchers: ActionDispatcher7,
) {

    suspend fun confirmEmail(email: String): Result<Unit> {
        val result = withContext(profileRepository.dispatchers.io) {
            profileRepository.requestEmailChange(email)
        }
        // A successful request can still carry a failing status in its body, so toResult decides
        // the final outcome.
        val confirmResult = when (result) {
            is Success -> result.data.toResult()
            is Failure -> Failure(result.error)
        }
        // The pending confirmation parameter is cleared only after a successful request
        if (confirmResult is Success) {
            withContext(dispatchers.main) {
                preferences.codeConfirmationParam = null
            }
        }
        return confirmResult
    }

    suspend fun confirmEmailCode(email: String, code: String): Result<ConfirmState> {
        val r = withContext(profileRepository.dispatchers.io) {
            profileRepository.changeEmail(email, code)
        }
        return when (r) {
            is Success -> {
                val data: ChangeEmailResponseDto = r.data
                // The order of checks matters. A null status means the code was sent, and any
                // status starting with "two_step" needs a second step. "warning" yields
                // MergeSuggested with the server message, or an empty string when there is none.
                // Every other status is an error.
                when {
                    data.status == null -> Success(ConfirmState.CodeSent)

                    data.status?.startsWith("two_step") == true ->
                        Success(ConfirmState.TwoStepRequired)

                    data.status == "warning" -> Success(
                        ConfirmState.MergeSuggested(
                            data.message ?: "" // todo проставить валидный текст
                        )
                    )

                    else -> Failure(data.toError())
                }
            }

            is Failure -> Failure(r.error)
        }
    }

    /**
     * This resends the code and maps its response status the same way confirmEmail does.
     */
    suspend fun getEmailStatus(): Result<Unit> {
        val result = withContext(profileRepository.dispatchers.io) {
            profileRepository.resendEmailCode()
        }
        return when (result) {
            is Success -> result.data.toResult()
            is Failure -> Failure(result.error)
        }
    }

    /**
     * Only a null status counts as success. A "two_step" status becomes a fixed localized error
     * rather than the server message.
     */
    private fun ChangeEmailResponseDto.toResult(): Result<Unit> = if (this.status == null) {
        Success(Unit)
    } else {
        when {
            status?.startsWith("two_step") == true -> Failure(
                ApiException2(StaticErrorMessage(StringIds.email_confirm_two_step_required_error))
            )

            else -> Failure(
                this.toError()
            )
        }
    }

    /**
     * A null or blank server message falls back to the static common_smth_went_wrong string.
     * Otherwise the server message is shown as is.
     */
    private fun ChangeEmailResponseDto.toError(): ApiException2 {
        return ApiException2(
            if (message.isNullOrBlank()) {
                StaticErrorMessage(StringIds.common_smth_went_wrong)
            } else {
                PlainErrorMessage(
                    message = message.orEmpty()
                )
            }
        )
    }

    companion object
}

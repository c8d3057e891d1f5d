package io.ralravio.core.domain.emailconfirm

import io.ralravio.R
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.profile.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.DefaultError
import unnamed.ChangeEmailResponseDto
import unnamed.PlainErrorMessage
import arrow.core.Either
import unnamed.SessionPreferences
import unnamed.StaticErrorMessage
class EmailConfirmInteractor @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthRepository,
    private val preferences: SessionPreferences,
    private val dispatchers: DispatcherProvider,
) {

    suspend fun confirmEmail(email: String): Either<DefaultError, Unit> {
        val result = withContext(profileRepository.dispatchers.io()) {
            profileRepository.requestEmailChange(email)
        }
        // A successful request can still carry a failing status in its body, so toResult decides
        // the final outcome.
        val confirmResult = when (result) {
            is Either.Right -> result.value.toResult()
            is Either.Left -> Either.Left(result.value)
        }
        // The pending confirmation parameter is cleared only after a successful request
        if (confirmResult is Either.Right) {
            withContext(dispatchers.main()) {
                preferences.codeConfirmationParam = null
            }
        }
        return confirmResult
    }

    suspend fun confirmEmailCode(email: String, code: String): Either<DefaultError, ConfirmState> {
        val r = withContext(profileRepository.dispatchers.io()) {
            profileRepository.changeEmail(email, code)
        }
        return when (r) {
            is Either.Right -> {
                val data: ChangeEmailResponseDto = r.value
                // The order of checks matters. A null status means the code was sent, and any
                // status starting with "two_step" needs a second step. "warning" yields
                // MergeSuggested with the server message, or an empty string when there is none.
                // Every other status is an error.
                when {
                    data.status == null -> Either.Right(ConfirmState.CodeSent)

                    data.status?.startsWith("two_step") == true ->
                        Either.Right(ConfirmState.TwoStepRequired)

                    data.status == "warning" -> Either.Right(
                        ConfirmState.MergeSuggested(
                            data.message ?: "" // todo проставить валидный текст
                        )
                    )

                    else -> Either.Left(data.toError())
                }
            }

            is Either.Left -> Either.Left(r.value)
        }
    }

    /**
     * This resends the code and maps its response status the same way confirmEmail does.
     */
    suspend fun getEmailStatus(): Either<DefaultError, Unit> {
        val result = withContext(profileRepository.dispatchers.io()) {
            profileRepository.resendEmailCode()
        }
        return when (result) {
            is Either.Right -> result.value.toResult()
            is Either.Left -> Either.Left(result.value)
        }
    }

    /**
     * Only a null status counts as success. A "two_step" status becomes a fixed localized error
     * rather than the server message.
     */
    private fun ChangeEmailResponseDto.toResult(): Either<DefaultError, Unit> = if (this.status == null) {
        Either.Right(Unit)
    } else {
        when {
            status?.startsWith("two_step") == true -> Either.Left(
                DefaultError(StaticErrorMessage(R.string.email_confirm_two_step_required_error))
            )

            else -> Either.Left(
                this.toError()
            )
        }
    }

    /**
     * A null or blank server message falls back to the static common_smth_went_wrong string.
     * Otherwise the server message is shown as is.
     */
    private fun ChangeEmailResponseDto.toError(): DefaultError {
        return DefaultError(
            if (message.isNullOrBlank()) {
                StaticErrorMessage(R.string.common_smth_went_wrong)
            } else {
                PlainErrorMessage(
                    message = message.orEmpty()
                )
            }
        )
    }

    companion object
}

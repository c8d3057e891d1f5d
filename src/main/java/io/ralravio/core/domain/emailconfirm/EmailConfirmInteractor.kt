/*
 * Wraps the profile repository's e-mail change, confirmation and resend calls, running each one on
 * the IO dispatcher. The response's status string then decides the result. A null status means
 * success or that a code was sent, a status starting with "two_step" means a second factor is
 * needed, and "warning" means a merge is suggested. Any other status becomes an error that carries
 * the server's message, or a generic text if that message is blank. After a confirmation succeeds,
 * the pending-address preference is cleared on the main dispatcher.
 */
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
import unnamed.ConfirmEmailRequest
import unnamed.IdTextResource
class EmailConfirmInteractor @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthRepository,
    private val preferences: SessionPreferences,
    private val dispatchers: DispatcherProvider,
) {

    /** Confirms the new e-mail with the code sent to it. */
    suspend fun confirmCode(code: String): Either<DefaultError, Unit> {
        // API failures go through errorMapper so that both branches carry a DefaultError. A
        // successful call still holds a DTO whose status is judged at the next step.
        val result = withContext(profileRepository.dispatchers.io()) {
            when (val response = profileRepository.accountApi.confirmEmail(ConfirmEmailRequest(code))) {
                is Either.Left -> Either.Left(profileRepository.errorMapper.map(response.value))
                is Either.Right -> response
            }
        }
        val confirmResult = when (result) {
            is Either.Right -> result.value.toResult()
            is Either.Left -> Either.Left(result.value)
        }
        // The pending confirmation parameter is cleared only after a successful request
        if (confirmResult is Either.Right) {
            withContext(dispatchers.main()) {
                preferences.emailInactive = ""
            }
        }
        return confirmResult
    }

    /** The first request of a change, before the server has asked for a two-step code. */
    suspend fun requestEmailChange(email: String, password: String) = confirmEmailCode(email, password, null)

    /**
     * Asks the server to change the account's e-mail to [email]; the account's [password] confirms
     * it, and the two-step [code] once the server has asked for it.
     */
    suspend fun confirmEmailCode(email: String, password: String, code: String?): Either<DefaultError, ConfirmState> {
        val r = withContext(profileRepository.dispatchers.io()) {
            profileRepository.changeEmail(email, password, code)
        }
        return when (r) {
            is Either.Right -> {
                val data: ChangeEmailResponseDto = r.value
                // The branches are checked in order. For example, status null gives CodeSent,
                // "two_step_sms" gives TwoStepRequired, "warning" gives MergeSuggested with the
                // message or an empty text, and "error" gives a Left built by toError.
                when {
                    data.status == null -> Either.Right(ConfirmState.CodeSent.INSTANCE)

                    data.status?.startsWith("two_step") == true ->
                        Either.Right(ConfirmState.TwoStepRequired.INSTANCE)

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

    suspend fun resendCode(): Either<DefaultError, Unit> {
        val result = withContext(profileRepository.dispatchers.io()) {
            profileRepository.resendEmailCode()
        }
        // Unlike confirmEmailCode, this path goes through toResult. A "two_step" status therefore
        // becomes a Left with the two-step-required string rather than a state.
        return when (result) {
            is Either.Right -> (result.value as ChangeEmailResponseDto).toResult()
            is Either.Left -> Either.Left(result.value as DefaultError)
        }
    }

    /**
     * Only a null status counts as success. A "warning" status, which confirmEmailCode treats as a
     * merge suggestion, falls through to toError here.
     */
    private fun ChangeEmailResponseDto.toResult(): Either<DefaultError, Unit> = if (this.status == null) {
        Either.Right(Unit)
    } else {
        when {
            status?.startsWith("two_step") == true -> Either.Left(
                DefaultError(IdTextResource(R.string.email_confirm_two_step_required_error, null))
            )

            else -> Either.Left(
                this.toError()
            )
        }
    }

    /**
     * A null or blank server message gives the generic resource string. Otherwise the server's
     * text is shown as it is.
     */
    private fun ChangeEmailResponseDto.toError(): DefaultError {
        return DefaultError(
            if (message.isNullOrBlank()) {
                IdTextResource(R.string.common_smth_went_wrong, null)
            } else {
                PlainErrorMessage(
                    text = message.orEmpty()
                )
            }
        )
    }

    companion object
}

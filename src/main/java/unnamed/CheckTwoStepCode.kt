package unnamed

import arrow.core.Either
import arrow.core.raise.either
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.twosteplogin.TwoStepEnterViewModel
import kotlinx.coroutines.withContext

/** The server refused the two-step code itself (a client error of auth/totp). */
class InvalidCodeError(message: ErrorMessage, code: Int) : DefaultError(message, code)

/**
 * Sends the two-step code of a sign-in (auth/totp), then completes the sign-in with auth/next, as
 * the other sign-ins end. A refused code is an [InvalidCodeError].
 */
suspend fun AuthRepository.checkTwoStepCode(code: String): Either<DefaultError, Unit> = either {
    authApi.submitTwoStepLogin(TwoStepLoginRequest(code))
        .mapLeft { errorMapper.map(it).let { error -> if (error.isClientError()) InvalidCodeError(error.message, error.code) else error } }
        .bind()
    authApi.authNext().mapLeft(errorMapper::map).bind()
}.also { logSignInResult("totp", it) }

/**
 * Drops the two-step sign-in by SMS: the server sends a code by SMS (auth/totp/drop), then the SMS
 * step of the two-step disable screen opens, as from the profile settings.
 */
internal suspend fun TwoStepEnterViewModel.dropTwoStepViaSms() {
    val repository = interactor.authRepository
    when (val result = withContext(repository.dispatchers.io()) { repository.authApi.drop2StepViaSmsInit() }) {
        is Either.Right -> router.navigateTo(
            NavigationRegistry[Destination.TwoStepDisable(TwoStepDisableMethod.SMS, helper.args.isFromAuth, false)]
        )
        is Either.Left -> offerBaseSideEffect(BaseSideEffect.ShowError(repository.errorMapper.map(result.value).message))
    }
}

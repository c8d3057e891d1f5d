/*
 * Asks the account API to resend the email code, passing a success value through unchanged and
 * mapping a failure's value with the repository's error mapper.
 */
package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository
import arrow.core.Either

class ResendEmailCode(private val repository: ProfileRepository) {

    suspend operator fun invoke(): Either<*, *> {

        return when(val resent = repository.accountApi.resendEmailCode()){
            is Either.Left -> {
                Either.Left(repository.errorMapper.map(resent.value))
            }
            is Either.Right -> {
                Either.Right(resent.value)
            }
        }
    }
}

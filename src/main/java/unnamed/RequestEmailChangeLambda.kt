/*
 * Sends an email change request carrying the new email and password. It returns the response
 * unchanged on success, or a DefaultError built by the repository's error mapper on failure.
 */
package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository
import arrow.core.Either

class RequestEmailChangeLambda(
    private val repository: ProfileRepository,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke(): Either<DefaultError, EmailChangeResponse> {
        return when (val response = repository.accountApi.requestEmailChange(
            EmailChangeRequest(email, password)
        )
        ) {
            is Either.Left -> {
                Either.Left(repository.errorMapper.map(response.value))
            }
            is Either.Right -> {
                // The response is rewrapped as it is, without being read.
                Either.Right(response.value)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

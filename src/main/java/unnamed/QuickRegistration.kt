/*
 * Runs quick registration with a name, an email and an optional captcha, then calls authNext. A
 * failure at either step becomes a DefaultError.
 */
package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.auth.repository.AuthRepository

/**
 * Use Case: Performing quick registration
 * */
class QuickRegistration(
    private val name: String,
    private val email: String,
    private val captcha: CaptchaSolution?,
    private val repository: AuthRepository,
) {
    suspend operator fun invoke() = either<DefaultError, Unit> {
        val request = QuickRegistrationRequest(
            name,
            email,
            captcha?.token,
            captcha?.provider?.wireName,
        )
        // bind() leaves the either block on a Left, so authNext runs only after registration
        // succeeds; with no captcha, the token and provider are both sent as null.
        repository.authApi.quickRegistration(request).mapLeft { repository.errorMapper.map(it) }.bind()
        repository.authApi.authNext().mapLeft { repository.errorMapper.map(it) }.bind()
    }
}

/*
 * Sets a new unique name through the profile repository on the IO dispatcher and turns the outcome
 * into a ChangeUniqueNameResult. Known failures become result cases.
 */
package io.ralravio.core.domain.username

import io.ralravio.core.data.profile.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ChangeNotAllowedException
import unnamed.UniqueNameTakenException
import unnamed.MessageCodeException
import arrow.core.Either
import unnamed.TwoStepRequired
import arrow.core.recover
import unnamed.DefaultError

class ChangeUniqueNameUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    suspend fun resolveUsernameChangeState(uniqueName: String): Either<DefaultError, ChangeUniqueNameResult> {
        val response = withContext(profileRepository.dispatchers.io()) {
            profileRepository.setUniqueName(uniqueName)
        }
        // A success maps by its status. The recover step turns the four known error types into
        // results and re-raises any other error, so a Left reaches the caller only for unexpected
        // failures.
        return response
            .map { changeProfile ->
                if (changeProfile.status?.startsWith("two_step") == true) {
                    ChangeUniqueNameResult.TwoStepRequired.INSTANCE
                } else {
                    ChangeUniqueNameResult.Changed.INSTANCE
                }
            }
            .recover { cause ->
                when (cause) {

                    is TwoStepRequired -> ChangeUniqueNameResult.TwoStepRequired.INSTANCE

                    is UniqueNameTakenException -> ChangeUniqueNameResult.AlreadyTaken.INSTANCE

                    is MessageCodeException -> ChangeUniqueNameResult.InvalidFormat.INSTANCE

                    is ChangeNotAllowedException -> ChangeUniqueNameResult.ChangeNotAllowed.INSTANCE

                    else -> raise(cause)

                }
            }
    }
}

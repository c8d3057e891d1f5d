package io.ralravio.core.domain.username

import io.ralravio.core.data.profile.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ChangeNotAllowedException
import unnamed.CodedException3
import unnamed.MessageCodeException
import unnamed.RequestResult
import unnamed.TwoStepException
import unnamed.recover

internal class ChangeUniqueNameUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * Maps the server's answer and the known errors to a result; any other error is raised again
     * and stays a failure.
     */
    suspend fun resolveUsernameChangeState(uniqueName: String): RequestResult<ChangeUniqueNameResult> {
        val response = withContext(profileRepository.dispatchers.io()) {
            profileRepository.setUniqueName(uniqueName)
        }
        return response
            .map { changeProfile ->
                if (changeProfile.status?.startsWith("two_step") == true) {
                    ChangeUniqueNameResult.TwoStepRequired
                } else {
                    ChangeUniqueNameResult.Changed
                }
            }
            .recover { cause ->
                when (cause) {

                    is TwoStepException -> ChangeUniqueNameResult.TwoStepRequired

                    is CodedException3 -> ChangeUniqueNameResult.AlreadyTaken

                    is MessageCodeException -> ChangeUniqueNameResult.InvalidFormat

                    is ChangeNotAllowedException -> ChangeUniqueNameResult.ChangeNotAllowed

                    else -> raise(cause)

                }
            }
    }
}

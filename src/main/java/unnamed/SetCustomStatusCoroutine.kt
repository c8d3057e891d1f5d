/*
 * Sends the custom status to the account API. A success passes through unchanged, and a failure is
 * turned into a DefaultError by the repository's error mapper.
 */
package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository
import arrow.core.Either

internal suspend fun ProfileRepository.SetCustomStatusCoroutine(status: String): Either<DefaultError, Unit> {
    return when (val result = accountApi.setCustomStatus(CustomStatusRequest(status))) {
        is Either.Left -> {
            Either.Left(errorMapper.map(result.value))
        }

        is Either.Right -> {
            Either.Right(result.value)
        }
    }
}

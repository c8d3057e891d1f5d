/*
 * Deletes a social auth by id through the repository's API.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

suspend fun AuthRepository.deleteSocialAuth(id: Int): Either<DefaultError, Unit> {
    val result = authApi.deleteSocialAuth(id)
    // A Left goes through errorMapper to become a DefaultError, and a Right passes through
    // unchanged.
    return when (result) {
        is Either.Left -> Either.Left(errorMapper.map(result.value))
        is Either.Right -> Either.Right(result.value)
    }
}

/*
 * Calls the account API to remove the custom status. A Left error is passed through the
 * repository's errorMapper and wrapped in a new Left, while a Right value is rewrapped unchanged.
 */
package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import arrow.core.Either

class RemoveCustomStatusSuspendAction(
    private val repository: ProfileRepository
) : suspend (CoroutineScope) -> Either<*, *> {
    override suspend fun invoke(scope: CoroutineScope): Either<*, *> =
        when (val response = repository.accountApi.removeCustomStatus()) {
            is Either.Left -> {
                Either.Left(repository.errorMapper.map(response.value))
            }
            is Either.Right -> {
                Either.Right(response.value)
            }
        }
}

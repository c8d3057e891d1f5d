/*
 * Removes the organization status with the given id through the API; success becomes Right(Unit),
 * and a failure is passed through the repository's error mapper into Left.
 */
package unnamed

import io.ralravio.core.data.organization.OrgsRepository
import arrow.core.Either

class RemoveOrgStatus(
    private val repository: OrgsRepository,
    private val statusId: Int
) {
    suspend operator fun invoke(): Either<*, *> {
        return when (val response = repository.orgsApi.removeOrgStatus(statusId) ) {
            is Either.Right -> {
                Either.Right(value = Unit)
            }
            is Either.Left -> {
                return Either.Left(repository.errorMapper.map(response.value))
            }
        }

    }
}

/*
 * Fetches organization statuses for one user, sending the id as a string. It returns either the
 * response's data list or a DefaultError built by the repository's error mapper.
 */
package unnamed

import io.ralravio.core.data.organization.OrgsRepository
import arrow.core.Either

class OrgsStatusesEitherLambda(
    private val repository: OrgsRepository,
    private val userId: Int,
) {
    suspend operator fun invoke(): Either<DefaultError, List<OrganizationsStatusDto>> {
        return when (val result = repository.orgsApi.getOrganizationsStatuses(userId.toString())) {
            is Either.Right -> {
                // The success value is cast, so any other type throws ClassCastException.
                Either.Right((result.value as OrganizationsStatusesResponse).data)
            }
            is Either.Left -> {
                Either.Left(repository.errorMapper.map(result.value))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

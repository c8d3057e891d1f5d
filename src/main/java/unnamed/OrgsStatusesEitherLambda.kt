package unnamed

import io.ralravio.core.data.organization.OrgsRepository

class OrgsStatusesEitherLambda(
    private val repository: OrgsRepository,
    private val userId: Int,
) {
    suspend operator fun invoke(): RequestResult<List<OrgStatusDto>> {
        // The user id is sent as its decimal string form.
        return when (val result = repository.orgsApi.getOrganizationsStatuses(userId.toString())) {
            is RequestResult.Success -> {
                // Assumes the success payload is OrganizationsStatusesResponse; any other type
                // throws ClassCastException.
                RequestResult.Success((result.value as OrganizationsStatusesResponse).data)
            }
            is RequestResult.Failure -> {
                // Errors go through the repository mapper before reaching callers.
                RequestResult.Failure(repository.errorMapper.map(result.error))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

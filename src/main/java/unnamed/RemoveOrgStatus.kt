package unnamed

import io.ralravio.core.data.organization.OrgsRepository

class RemoveOrgStatus(
    private val repository: OrgsRepository,
    private val statusId: Int
) {
    suspend operator fun invoke(): RequestResult<*> {
        return when (val response = repository.orgsApi.removeOrgStatus(statusId) ) {
            is RequestResult.Success -> {
                // The API's success payload is dropped, so callers only ever receive Unit.
                RequestResult.Success(data = Unit)
            }
            is RequestResult.Failure -> {
                // Failure errors go through the repository's errorMapper before they are returned.
                return RequestResult.Failure(repository.errorMapper.map(response.error))
            }
        }

    }
}

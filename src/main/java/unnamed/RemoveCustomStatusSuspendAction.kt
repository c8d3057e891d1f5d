package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository
import kotlinx.coroutines.CoroutineScope

class RemoveCustomStatusSuspendAction(
    private val repository: ProfileRepository
) : suspend (CoroutineScope) -> RequestResult<*> {
    override suspend fun invoke(scope: CoroutineScope): RequestResult<*> =
        when (val response = repository.accountApi.removeCustomStatus()) {
            is RequestResult.Failure -> {
                RequestResult.Failure(repository.errorMapper.map(response.error))
            }
            is RequestResult.Success -> {
                RequestResult.Success(response.value)
            }
        }
}

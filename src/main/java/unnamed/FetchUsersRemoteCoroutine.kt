package unnamed

import io.ralravio.core.data.user.mapper.RalravioUserDtoToEntityMapper
import io.ralravio.core.data.user.repository.UsersRepository

class FetchUsersRemoteCoroutine(
    private val ids: List<Int>,
    private val repository: UsersRepository,
) {
    suspend fun invoke(): RequestResult<List<Senderable>> {
        // Users are requested in batches of at most 100 ids; each batch is cached before mapping.
        val users = ids.distinct().chunked(100).map { u ->
            val job = repository.userService.getUsers(u.joinToString(","))
            val resolved = when (job) {
                is RequestResult.Failure -> return RequestResult.Failure(repository.errorMapper.map(job.error))
                is RequestResult.Success -> job.value
            }
            val mapped = resolved.users.map {
                RalravioUserDtoToEntityMapper.mapDtoToEntity(it)
            }
            repository.userDao.saveUsers(mapped)
            mapped.map { repository.entityToDomainMapper.toDomain(it) }
        }.flatten()
        return RequestResult.Success(users)
    }
}

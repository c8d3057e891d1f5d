/*
 * Fetches users by id from the remote service, saves each batch through the DAO, and returns them
 * as domain objects, stopping at the first remote error.
 */
package unnamed

import io.ralravio.core.data.user.mapper.RalravioUserDtoToEntityMapper
import io.ralravio.core.data.user.repository.UsersRepository
import arrow.core.Either

class FetchUsersRemoteCoroutine(
    private val ids: List<Int>,
    private val repository: UsersRepository,
) {
    suspend fun invoke(): Either<DefaultError, List<Senderable>> {
        // Users are requested in batches of at most 100 ids; each batch is cached before mapping.
        val users = ids.distinct().chunked(100).map { u ->
            val job = repository.userService.getUsers(u.joinToString(","))
            val resolved = when (job) {
                is Either.Left -> return Either.Left(repository.errorMapper.map(job.value))
                is Either.Right -> job.value
            }
            val mapped = resolved.users.map {
                RalravioUserDtoToEntityMapper.mapDtoToEntity(it)
            }
            repository.userDao.saveUsers(mapped)
            mapped.map { repository.entityToDomainMapper.toDomain(it) }
        }.flatten()
        return Either.Right(users)
    }
}

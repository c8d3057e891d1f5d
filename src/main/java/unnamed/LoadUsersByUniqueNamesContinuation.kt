/*
 * Fetches users by unique name from the remote service, saves them through the DAO, and returns
 * them as domain users.
 */
package unnamed

import io.ralravio.core.data.user.repository.UsersRepository
import arrow.core.Either

suspend fun LoadUsersByUniqueNamesContinuation(u: UsersRepository, uniqueNames: List<String>): List<RalravioUser> {
    // Names go as one comma-joined string, e.g. ["a","b"] becomes "a,b".
    val uniqueNames_str = uniqueNames.joinToString(",")
    val r = u.userService.getUsersByUniqueNames(uniqueNames_str)
    // A failed request returns an empty list and saves nothing.
    if (r is Either.Left) {
        return emptyList()
    }
    val success = r as Either.Right
    val body = success.value
    val users = body.users
    val map = users.map { it ->
        val mapper = u.dtoToEntityMapper
        mapper.mapDtoToEntity(it)
    }
    u.userDao.saveUsers(map)
    return map.map { it ->
        u.entityToDomainMapper.toDomain(it)
    }
}

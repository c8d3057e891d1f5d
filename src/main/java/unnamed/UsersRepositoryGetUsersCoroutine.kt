/*
 * Resolves user ids to domain users from the local database first and uses the network only for
 * gaps. Duplicate ids are dropped. If the database returns as many users as there are distinct
 * ids, those users are returned directly.
 */
package unnamed

import io.ralravio.core.data.user.mapper.RalravioUserDtoToEntityMapper
import io.ralravio.core.data.user.repository.UsersRepository
import arrow.core.Either

suspend fun UsersRepository.getUsers(
    ids: List<Int>
): List<UserInfo2> {
    val uniqueIds = ids.distinct()

    //------------------------
    // 1. LOCAL
    //------------------------
    val dbUsers = userDao.getUsersByIds(uniqueIds)
    val mappedLocal = dbUsers.map { entityToDomainMapper.toDomain(it) }

    if (mappedLocal.size == uniqueIds.size) {
        return mappedLocal
    }

    //------------------------
    // 2. MISSING IDS
    //------------------------
    val local = mappedLocal.mapTo(LinkedHashSet()) { it.id }
    val missing = uniqueIds.filterNot { it in local }

    //------------------------
    // 3. GET FROM NETWORK
    //------------------------

    val chunks = missing.chunked(100)

    // Missing ids are sent comma-joined in batches of 100, so 250 missing ids make calls of 100,
    // 100 and 50.
    for (chunk in chunks) {

        val response = userService.getUsers(chunk.joinToString(","))

        // Left results are skipped, so those users are just absent from the final list.
        if (response is Either.Right) {
            val dto = response.value

            val entities = dto.users.map {
                RalravioUserDtoToEntityMapper.mapDtoToEntity(it)
            }

            userDao.saveUsers(entities)
        }
    }

    //------------------------
    // 4. FROM BD
    //------------------------
    val finalDb = userDao.getUsersByIds(uniqueIds)

    // A single reread returns both the cached users and the newly saved ones.
    return finalDb.map { entityToDomainMapper.toDomain(it) }
}

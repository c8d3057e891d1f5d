/*
 * Loads the users whose ids were given from the local user store and maps each stored entity to a
 * domain User.
 */
package unnamed

import io.ralravio.core.data.user.repository.UsersRepository

class GetUsersLocalLambda(
    private val repository: UsersRepository,
    private val ids: List<Int>
) {

    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(): List<User> {
        // Duplicate ids collapse through toSet, so each user is asked for once.
        return repository.userDao.getUsersByIds(ids.toSet()).map { repository.entityToDomainMapper.map(it) }
    }

}

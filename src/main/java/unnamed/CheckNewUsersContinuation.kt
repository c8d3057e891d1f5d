/*
 * Makes sure the given user ids are present locally. It first asks the DAO which of them are
 * already stored, and when any are missing it refreshes only those through the repository.
 */
package unnamed

import io.ralravio.core.data.user.repository.UsersRepository
import arrow.core.Either

class CheckNewUsersContinuation(private val repository: UsersRepository, private val ids: List<Int>) { suspend operator fun invoke(): Either<DefaultError, Unit> {
        val usersInBase = repository.userDao.getExistsInLocalBaseUsersIds(ids)
        return if (usersInBase.size == ids.size) {
            Either.Right(Unit)
        } else {
            val missingUserIds =
                ids.filter { userId -> !usersInBase.contains(userId) }
            when (val response = repository.refreshUsers(missingUserIds)) {
                is Either.Right -> {
                    Either.Right(Unit)
                }

                is Either.Left -> response
            }
        }
    } }

package unnamed

import io.ralravio.core.data.user.repository.UsersRepository

class CheckNewUsersContinuation(private val repository: UsersRepository, private val ids: List<Int>) { suspend operator fun invoke(): RequestResult<Unit> {
        val usersInBase = repository.usersDao.getExistsInLocalBaseUsersIds(ids)
        // Equal sizes count as every id being stored locally, so no refresh is requested.
        return if (usersInBase.size == ids.size) {
            RequestResult.Success(Unit)
        } else {
            val missingUserIds =
                ids.filter { userId -> !usersInBase.contains(userId) }
            // Only ids absent locally are refreshed; success becomes Unit and a failure passes
            // through unchanged.
            when (val response = repository.refreshUsers(missingUserIds)) {
                is RequestResult.Success -> {
                    RequestResult.Success(Unit)
                }

                is RequestResult.Failure -> response
            }
        }
    } }

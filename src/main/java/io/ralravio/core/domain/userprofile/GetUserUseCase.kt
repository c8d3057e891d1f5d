/*
 * Looks up a single user by id through the users repository.
 */
package io.ralravio.core.domain.userprofile

import io.ralravio.core.data.user.repository.UsersRepository
import javax.inject.Inject
import unnamed.UserInfo2

class GetUserUseCase @Inject constructor(
    private val usersRepository: UsersRepository
) {
    /**
     * @return [UserInfo2] object if user is found.
     */
    suspend fun getUserById(userId: Int): UserInfo2? {
        val users = usersRepository.loadUsers(listOf(userId))
        // The result is searched for the matching id, so null comes back when no returned user has
        // it.
        return users.find { it.id == userId }
    }
}

/*
 * Finds which members of a chat have no usable encryption key. It fetches the chat's keys, loads
 * every non-null thread user on the repository's IO dispatcher, and returns the names of users
 * whose id is not among the key holders.
 */
package io.ralravio.core.domain.encryptionkey

import io.ralravio.core.data.user.repository.UsersRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.Chat
import unnamed.EncryptionRepository
import arrow.core.Either
import unnamed.UserInfo2

class GetChatUsersWithoutKeysExistUseCase @Inject constructor(
    val usersRepository: UsersRepository,
    val encryptionRepository: EncryptionRepository
) {

    suspend fun getUserNamesWithoutKeys(chat: Chat): List<String> {
        val chatId = chat.id
        val userIdsWithKeys: Set<Int> = getUserIdsWithKeys(chatId)

        val threadUsersAll: List<Int?> = chat.threadUsersAll
        val users: List<UserInfo2> = withContext(usersRepository.dispatcher.io()) {
            usersRepository.loadUsers(threadUsersAll.filterNotNull())
        }
        // Users with a null name are dropped. If fetching keys fails, the key set is empty, so
        // every loaded user with a name is reported.
        return users.filter { usersWithNoKeys ->
            !userIdsWithKeys.contains(usersWithNoKeys.id)
        }.mapNotNull { usersWithNoKeys -> usersWithNoKeys.name }
    }

    suspend fun getUserIdsWithKeys(chatId: Int): Set<Int> =
        when (val result = encryptionRepository.getChatKeys(chatId.toLong())) {
            // Keep only users that have at least one key, keyed by numeric user id
            is Either.Right -> result.value.filter { entry -> entry.value.any { it.key != null } }.mapNotNull { it.key.toIntOrNull() }.toSet()
            is Either.Left -> emptySet()
        }
}

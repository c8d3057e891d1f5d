package io.ralravio.core.domain.encryptionkey

import io.ralravio.core.data.user.repository.UsersRepository
import javax.inject.Inject
import unnamed.KeyRepository
import unnamed.PresenceSource
import unnamed.Result.Failure
import unnamed.Result.Success

class GetChatUsersUseCase @Inject constructor(
    private val usersRepository: UsersRepository,
    private val chatProvider: PresenceSource,
    private val keyRepository: KeyRepository,
) {
    /**
     * This returns the ids of users who have at least one non-null key. A failed key fetch gives
     * an empty set, and non-numeric user ids are dropped.
     */
    suspend fun getChatUsers(chatId: Int): Set<Int> {
        val keysResult = keyRepository.getChatKeys(chatId)

        if (keysResult is Failure) {
            return emptySet()
        }

        val allKeys = (keysResult as Success).data

        return allKeys.entries
            .filter { (_, keys) ->
                keys.any { it.key != null }
            }
            .mapNotNull { (userId, _) ->
                userId.toIntOrNull()
            }
            .toSet()
    }

}

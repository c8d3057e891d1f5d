/*
 * Returns the ids of chat users who hold at least one non-null key. A failed key fetch gives an
 * empty set, the same result as a chat where no one has a key.
 */
package io.ralravio.core.domain.encryptionkey

import io.ralravio.core.data.user.repository.UsersRepository
import javax.inject.Inject
import unnamed.EncryptionRepository
import unnamed.PresenceSource
import arrow.core.Either

class GetChatUsersUseCase @Inject constructor(
    val usersRepository: UsersRepository,
    private val chatProvider: PresenceSource,
    private val keyRepository: EncryptionRepository,
) {
    suspend fun getChatUsers(chatId: Int): Set<Int> {
        val keysResult = keyRepository.getChatKeys(chatId.toLong())

        if (keysResult is Either.Left) {
            return emptySet()
        }

        val allKeys = (keysResult as Either.Right).value

        // For example, {"3":[no key], "4":[k], "abc":[k]} gives {4}. User 3 is dropped for having
        // no key, and "abc" is dropped because it is not numeric.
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

/*
 * Loads the pm chat row for userId from the chats DAO and maps it to a domain Chat; a missing row
 * gives null.
 */
package unnamed

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chats.repository.ChatsRepository

class PmChatFinder(
    private val repository: ChatsRepository,
    private val userId: Int,
) {
    suspend fun find(): Chat? {
        val pm = repository.chatsDao.getPmChat(userId)
        return pm?.let { ChatEntityToDomainMapper.toDomain(it) }
    }
}

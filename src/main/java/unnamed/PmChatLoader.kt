/*
 * Fetches the stored private chat for userId and maps it to a Chat, or null if none.
 */
package unnamed

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2

class PmChatLoader(
    private val repository: ChatsRepositoryV2,
    private val userId: Int,
) {
    suspend operator fun invoke(): Chat? =
        repository.dataSource.getPmChat(userId)?.let { repository.chatMapper.toDomain(it) }
}

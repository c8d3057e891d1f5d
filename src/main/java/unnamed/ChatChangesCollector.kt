/*
 * Adapts a flow of chat entity lists into a flow of single domain chats by emitting the first
 * entity of each list, mapped, or null.
 */
package unnamed

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import kotlinx.coroutines.flow.FlowCollector

class ChatChangesCollector(
    private val downstream: FlowCollector<Chat?>,
    private val repository: ChatsRepositoryV2,
) : FlowCollector<List<ChatEntity>> {

    override suspend fun emit(value: List<ChatEntity>) {
        // An empty list gives null, and that null is still emitted downstream.
        val chat = value.firstOrNull()

        downstream.emit(chat?.toDomain())
    }

    private fun ChatEntity.toDomain(): Chat {
        return with(repository) {
            return ChatEntityToDomainMapper.toDomain(this@toDomain)
        }
    }
}

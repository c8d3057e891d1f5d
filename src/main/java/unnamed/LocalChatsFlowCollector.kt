/*
 * Maps each emitted list of chat entities to domain chats with the entity mapper. It forwards the
 * mapped list downstream, keeping its order and size.
 */
package unnamed

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chats.repository.ChatsRepository
import kotlinx.coroutines.flow.FlowCollector

internal class LocalChatsFlowCollector(
    private val collector: FlowCollector<List<Chat>>,
    private val repository: ChatsRepository,
) : FlowCollector<List<ChatEntity>> {
    override suspend fun emit(value: List<ChatEntity>) {
        collector.emit(value.map { ChatEntityToDomainMapper.toDomain(it) })
    }
}

package unnamed

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chats.repository.ChatsRepository
import kotlinx.coroutines.flow.FlowCollector

internal class LocalChatsFlowCollector(
    private val collector: FlowCollector<List<Chat>>,
    private val repository: ChatsRepository,
) : FlowCollector<List<ChatEntity>> {
    /**
     * Maps each emitted list in order and passes it straight to the downstream collector.
     */
    override suspend fun emit(value: List<ChatEntity>) {
        // The mapper is read from the repository on every emission rather than once per collector.
        val mapper: ChatEntityToDomainMapper = repository.chatEntityToDomainMapper
        collector.emit(value.map { mapper.toDomain(it) })
    }
}

package unnamed

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.domain.chat.ObserveBranchesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatBranchesFlow(
    private val upstream: Flow<List<ChatEntity>>,
    private val observeBranchesUseCase: ObserveBranchesUseCase,
) : Flow<List<Chat>> {
    override suspend fun collect(collector: FlowCollector<List<Chat>>) {
        upstream.collect { chats ->
            val mapper = observeBranchesUseCase.chatMapper
            // Each upstream emission produces one downstream list of the same size and order.
            collector.emit(chats.map(ChatEntityToDomainMapper::toDomain))
        }
    }
}

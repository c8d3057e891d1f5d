/*
 * Wraps an upstream flow of chat entity lists as a flow of domain chats; each collect call
 * collects the upstream again through a new ChatChangesCollector.
 */
package unnamed

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatChangesFlow(
    private val upstream: Flow<List<ChatEntity>>,
    private val repository: ChatsRepositoryV2,
) : Flow<Chat?> {

    override suspend fun collect(collector: FlowCollector<Chat?>) {
        upstream.collect(
            ChatChangesCollector(
                downstream = collector,
                repository = repository,
            ),
        )
    }
}

/*
 * Presents stored chat entities as domain chats. Each collection subscribes upstream through a
 * collector that maps every emitted list before passing it downstream.
 */
package unnamed

import io.ralravio.core.data.chats.repository.ChatsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalChatsFlow(
    private val upstream: Flow<List<ChatEntity>>,
    private val repository: ChatsRepository,
) : Flow<List<Chat>> {
    override suspend fun collect(collector: FlowCollector<List<Chat>>) {
        upstream.collect(
            LocalChatsFlowCollector(
                collector = collector,
                repository = repository,
            )
        )
    }
}

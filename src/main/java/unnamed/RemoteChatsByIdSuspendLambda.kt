package unnamed

import io.ralravio.core.data.chats.repository.ChatsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Requests the chats in chunks of 100 ids concurrently and waits for all responses.
private suspend fun ChatsRepository.remoteChatsByIdResponses(
    ids: List<Int>,
) = coroutineScope {
    // For example, 250 ids give chunks of 100, 100 and 50; an empty list sends no requests.
    val chunks = ids.chunked(100)
    chunks.map { chunk ->
        async {
            remoteChatsChunk(chunk)
        }
    }.awaitAll()
}

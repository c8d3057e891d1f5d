/*
 * Runs the remote chat search for one query through the use case's searchWithTimeout and returns
 * what that call returns.
 */
package unnamed

import io.ralravio.core.domain.search.SearchEverythingUseCase
import kotlinx.coroutines.CoroutineScope

class ChatsDeferredContinuation(
    private val receiver: SearchEverythingUseCase,
    private val query: String
) {
    suspend fun invoke(scope: CoroutineScope) =
        receiver.searchWithTimeout {
            RemoteChatsSearchBlock(receiver, query).invoke()
        }
}

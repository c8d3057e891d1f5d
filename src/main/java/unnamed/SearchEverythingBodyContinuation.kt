/*
 * Starts the chat, user and group searches at the same time as async children of the given scope.
 * It then waits for all three and packs them into one SearchEverythingResult.
 */
package unnamed

import io.ralravio.core.domain.search.SearchEverythingUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

class SearchEverythingBodyContinuation(
    private val `$receiver`: SearchEverythingUseCase,
    private val `$query`: String
) {
    suspend operator fun invoke(scope: CoroutineScope): SearchEverythingResult {
        val chatsDef = scope.async { ChatsDeferredContinuation(`$receiver`, `$query`).invoke(scope) }
        val usersDef = scope.async { UsersDeferredContinuation(`$receiver`, `$query`).invoke(scope) }
        val groupsDef = scope.async { GroupsDeferredContinuation(`$receiver`, `$query`).invoke(scope) }
        // This id is read while the searches are running, and any user with this id is filtered
        // out, so the current user is left out of the user results.
        val me = `$receiver`.currentUserId.invoke()
        return SearchEverythingResult(
            chatsDef.await(),
            usersDef.await().filter { it.id != me },
            groupsDef.await()
        )
    }
}

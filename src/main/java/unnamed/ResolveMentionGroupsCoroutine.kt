/*
 * Resolves mention group ids into a new post selection for a PostsWindow. It stores the selection
 * and resubscribes only when the selection changed and a subscription job exists.
 */
package unnamed

import io.ralravio.feature.chat.PostsWindow
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

private suspend fun PostsWindow.resolveMentionGroups(scope: CoroutineScope, groupIds: List<Int>) {
    val newSelection =
        try {
            resolveUserGroupIds.resolveGroupIds(groupIds)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops, and any other failure yields
            // an empty selection.
            if (e is CancellationException) throw e
            emptySet()
        }
    if (newSelection != selectedPostNos) {
        selectedPostNos = newSelection
        if (subscriptionJob != null) {
            subscribeToPostUpdates(scope)
        }
    }
}

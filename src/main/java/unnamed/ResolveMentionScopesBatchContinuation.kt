/*
 * Starts one async resolve per pending chat id in the given scope, then waits for all of them.
 */
package unnamed

import io.ralravio.feature.mentions.MentionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ResolveMentionScopesBatchContinuation(
    private val scope: CoroutineScope,
    private val model: MentionsViewModel,
    private val pending: List<Int>,
    private val byId: Map<Int, Chat>
) {
    suspend operator fun invoke(): List<Pair<Int, MentionScope?>> {
        // All requests start before any is awaited. awaitAll returns the results in pending order,
        // and it throws if any single resolve fails.
        return pending.map { id ->
            scope.async { ResolveSingleMentionScopeContinuation(model, id, byId).invoke() }
        }.awaitAll()
    }
}

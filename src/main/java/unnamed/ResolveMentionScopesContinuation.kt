/*
 * Resolves mention scopes for the pending chat ids in parallel. It keeps only non-null results,
 * adds them to the model and rebuilds its rows.
 */
package unnamed

import io.ralravio.feature.mentions.MentionsViewModel
import kotlinx.coroutines.coroutineScope

internal class ResolveMentionScopesContinuation(
    private val model: MentionsViewModel,
    private val pending: List<Int>,
    private val byId: Map<Int, Chat>
) {
    suspend operator fun invoke() {
        // coroutineScope returns only after every child async is done, and it passes on their
        // failures.
        val resolved = coroutineScope {
            ResolveMentionScopesBatchContinuation(scope = this, model, pending, byId).invoke()
        }

        val newScopes = resolved.mapNotNull { (id, resolved) ->
            resolved?.let { id to it }
        }
        // When nothing resolved, the model and its rows stay unchanged.
        if (newScopes.isEmpty()) return

        model.mentionScopes += newScopes
        model.rebuildRows()
    }
}

/*
 * Waits 150 ms, then looks up mention candidates for the query on the IO dispatcher. It sends the
 * result as MentionSuggestionsLoaded.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.updateAutocompleteSuggestionsCoroutine(chat: Chat, query: MentionQuery) {
    // If the coroutine is cancelled during this delay, it ends before any search runs or anything
    // is sent.
    delay(150)
    // Any failure other than cancellation yields an empty list, which is still sent; cancellation
    // is rethrown.
    val users = runCatching {
        val useCase = getMentionCandidatesUseCase
        // The search runs on the use case's IO dispatcher, and the result comes back to the
        // caller's context.
        withContext(useCase.dispatchers.io()) {
            useCase.findCandidates(
                query = query.query,
                groupOnly = query.groupOnly,
                chat = chat,
            )
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
    sendAction(MentionSuggestionsLoaded(users.toImmutableList()))
}

/*
 * Applies one fetched page of reminders to the view model unless a newer request has changed
 * generation. On success it advances page, marks the end of the list when fewer than 25 items
 * arrive, fills visiblePosts and emits rows. It then launches background work for unresolved
 * mention scopes and linked posts. On failure it clears the loading flags and shows the error
 * without advancing page.
 */
package unnamed

import io.ralravio.feature.reminders.RemindersViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import arrow.core.Either

/** Loads the next page for [filter]; results are applied only while [requested] is still the current generation. */
private suspend fun RemindersViewModel.fetchNextPage(
    filter: ReminderFilter,
    requested: Int,
    replace: Boolean,
) {
    when (val res = getRemindersPage(filter, page)) {
        is Either.Right -> {
            val items = res.value
            // A stale response returns before any flag changes, which leaves the loading state to
            // the newer request.
            if (requested != generation) return

            visiblePosts.also { list ->
                page++
                if (items.size < 25) isEndReached = true
                isLoading = false
                // With replace set, the old rows are cleared first, as for a refresh; otherwise
                // the page is appended.
                if (replace) list.clear()
                list.addAll(items)
                isRefreshing = false
                isInitialLoad = false
                emitRows()

                // kick mention scope resolution only for items not yet resolved
                val unresolved = items
                    .filter { it.chatId !in mentionScopes }
                    .distinctBy { it.chatId }

                if (unresolved.isNotEmpty()) {
                    viewModelScope.launch {
                        try {
                            // Any error from the lookup is swallowed, so it never reaches the rows
                            // already emitted.
                            resolveMentionScopesSuspend(unresolved)
                        } catch (_: Throwable) {
                        }
                    }
                }

                // kick post fetch for items with linked posts
                val linkedPosts = items.mapNotNull { it.post }
                if (linkedPosts.isNotEmpty()) {
                    viewModelScope.launch { reminderPosts.postList(linkedPosts) }
                }
            }
        }

        is Either.Left<DefaultError> -> {
            if (requested != generation) return

            isLoading = false
            isRefreshing = false
            isInitialLoad = false
            emitRows()
            // page is not incremented here, so the next call requests the same page again.
            showError(res.value.message)
        }
    }
}

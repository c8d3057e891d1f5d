package unnamed

import io.ralravio.feature.bookmarks.BookmarksViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Resolves the mention scopes of the pending bookmarks concurrently, merges the
 * resolved ones into [BookmarksViewModel.mentionScopes] and republishes the rows.
 */
private suspend fun BookmarksViewModel.resolveMentionScopes(pending: List<Bookmark>) {
    // coroutineScope waits for every resolve; if one throws, the others are cancelled and nothing
    // is merged.
    val resolved = coroutineScope {
        pending
            .map { bookmark ->
                async {
                    bookmark.chatId to resolveMentionScopeUseCase.resolve(bookmark.chat)
                }
            }
            .awaitAll()
    }

    val scopesFromServer = resolved.mapNotNull { (id, scope) ->
        scope?.let { id to it }
    }

    // Skips republishing the rows when no scope resolved.
    if (scopesFromServer.isEmpty()) return

    mentionScopes = mentionScopes + scopesFromServer
    publishRows(isLoading = isLoading)
}

/*
 * Fetches the chat's bookmarks, builds a post row for each with a first presence snapshot and
 * mention scope, and stores them, clearing refreshing on success and failure.
 */
package unnamed

import io.ralravio.core.presentation.profile.tabs.ProfileBookmarksTabViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import arrow.core.getOrElse
import kotlinx.coroutines.rx2.asFlow

/** The bookmarks tab's load, launched in the view model's scope. */
class LoadBookmarksContinuation(
    private val model: ProfileBookmarksTabViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadBookmarks()
}

private suspend fun ProfileBookmarksTabViewModel.loadBookmarks() {
    // A missing chatId throws IllegalStateException; a failed repository result instead records
    // its message in state and stops.
    val bookmarks = bookmarksUseCase.bookmarkRepository
        .getBookmarksForChat(chatId ?: error("start(chatId) не вызван"))
        .getOrElse { error ->
            this.mutableState.update { current ->
                current.copy(refreshing = false, error = error.message)
            }
            return
        }

    val chat = chatLocalUseCase.chatDelegate.getChat(chatId ?: error("start(chatId) не вызван")).getOrNull()
    // Only the first emission of the presence observable is taken; with none, or a null one, an
    // empty collection is used.
    val presences = observePresencesUseCase.presenceRepository.observePresences().asFlow().firstOrNull().orEmpty()
    val mentionScope = resolveMentionScopeUseCase.resolve(chat) ?: MentionScope.EMPTY

    // Bookmarks whose post message can't be built are dropped, so rows may be fewer than
    // bookmarks.
    val rows = bookmarks.mapNotNull { bookmark ->
        val post = buildPostMessageUseCase.buildPostMessage(bookmark.post, presences, mentionScope)
            ?: return@mapNotNull null
        BookmarkRow(bookmark.postId, post)
    }

    this.mutableState.update { current ->
        current.copy(items = rows.toImmutableList(), refreshing = false)
    }
}

/*
 * Removes one bookmark through the bookmarks model's repository. On success, it drops the bookmark
 * from the model's loaded list and republishes the rows with the current loading flag. On failure,
 * it shows the error's message instead.
 */
package unnamed

import io.ralravio.core.domain.chat.BookmarkPostUseCase
import io.ralravio.feature.bookmarks.BookmarksViewModel
import arrow.core.Either

internal class RemoveBookmarkCoroutine(
    private val bookmark: Bookmark,
    private val model: BookmarksViewModel,
) {
    suspend fun run() {
        val bookmarkPostUseCase: BookmarkPostUseCase = model.bookmarkPostUseCase
        val chatId = bookmark.chatId

        // Removal on the server and in the local list is keyed by chat and post id.
        when (val result = bookmarkPostUseCase.bookmarkRepository.removeBookmark(chatId, bookmark.postId)) {
            is Either.Right -> {
                // Every entry that matches both ids is removed, so duplicates go too; if no entry
                // matches, the list stays unchanged.
                model.loadedBookmarks.removeAll { item -> item.chatId == bookmark.chatId && item.postId == bookmark.postId }
                model.publishRows(model.isLoading)
            }
            is Either.Left -> {
                val message: ErrorMessage = result.value.message
                model.showError(message)
            }
        }
    }
}

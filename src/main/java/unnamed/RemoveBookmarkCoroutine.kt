package unnamed

import io.ralravio.core.domain.chat.BookmarkPostUseCase
import io.ralravio.feature.bookmarks.BookmarksViewModel

internal class RemoveBookmarkCoroutine(
    private val bookmark: Bookmark,
    private val model: BookmarksViewModel,
) {
    suspend fun run() {
        val bookmarkPostUseCase: BookmarkPostUseCase = model.bookmarkPostUseCase
        val chatId = bookmark.chatId

        // Removal on the server is keyed by chat and post id, while the local list is pruned by
        // bookmark id.
        when (val result = bookmarkPostUseCase.bookmarkRepository.removeBookmark(chatId, bookmark.postId)) {
            is RequestResult.Success -> {
                model.loadedBookmarks.removeAll { item -> item.id == bookmark.id }
                // Rows are rebuilt from the pruned list and keep the current loading flag.
                model.publishRows(model.isLoading)
            }
            is RequestResult.Failure -> {
                val message: ErrorMessage = result.error.message
                model.showError(message)
            }
        }
    }
}

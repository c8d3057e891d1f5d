/*
 * Removes one bookmark through the repository, then drops the matching row from the view model's
 * items on Right or shows the error message on Left.
 */
package unnamed

import io.ralravio.core.presentation.profile.tabs.ProfileBookmarksTabViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import arrow.core.Either

class BookmarkRemoveCoroutine(
    private val model: ProfileBookmarksTabViewModel,
    private val row: BookmarkRow,
) {
    suspend fun invoke() {
        // Throws IllegalStateException if model.chatId is null, before any repository call.
        val chatId = model.chatId ?: error("start(chatId) не вызван")
        val result = model.bookmarkPostUseCase.bookmarkRepository.removeBookmark(chatId, row.id)
        if (result is Either.Right) {
            val id = row.id
            model.mutableState.update { st ->
                st.copy(items = st.items.filterNot { it.id == id }.toImmutableList())
            }
        }
        if (result is Either.Left) {
            model.showError(result.value.message)
        }
    }
}

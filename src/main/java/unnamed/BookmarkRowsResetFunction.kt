/*
 * Replaces the bookmarks view model's state with a Ready wrapper around the resource passed to
 * invoke.
 */
package unnamed

import io.ralravio.feature.bookmarks.BookmarksViewModel

class BookmarkRowsResetFunction(private val viewModel: BookmarksViewModel) {
    private fun updateUi(resource: SubListable) {
        viewModel.stateStore.updateState {
            copy(
                state = SubListable.Ready(resource = resource)
            )
        }
    }

    suspend operator fun invoke(resource: SubListable) = updateUi(resource)
}

/*
 * Asks the view model's setChatShow to show the chat with the given id and logs the outcome under
 * the BranchesViewModel tag.
 */
package unnamed

import io.ralravio.feature.branches.BranchesViewModel
import arrow.core.Either
import timber.log.Timber

class BranchesShowChatJob(
    private val viewModel: BranchesViewModel,
    private val id: Int
) {
    suspend fun showChat() {
        val result = viewModel.setChatShow.setChatShow(id)
        if (result is Either.Right) {
            Timber.tag("BranchesViewModel").i("Chat $id is now shown")
        }
        // A Left result is logged as an error that includes the result itself.
        if (result is Either.Left) {
            Timber.tag("BranchesViewModel").e("Failed to show chat $id: $result")
        }
    }
}

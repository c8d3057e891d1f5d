/*
 * Runs a pull-to-refresh sync and shows the error message if it fails, then loads the draft
 * whatever the sync result was.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import arrow.core.Either

class ChatListRefreshCoroutine(private val viewModel: ChatListViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.syncDataUseCase.sync(SyncReason.PullToRefresh)
        if (result is Either.Left) {
            viewModel.showError(result.value.message)
        }
        viewModel.updateSectionsUseCase.sectionsRepository.loadDraft()
    }

}

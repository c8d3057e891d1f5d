package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

class ChatListRefreshCoroutine(private val viewModel: ChatListViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.syncDataUseCase.sync(reason = SyncReason.PullToRefresh)
        if (result is Result.Failure) {
            viewModel.showError(result.cause.message)
        }
        // Sections are refreshed even when the sync fails, after the error is shown.
        viewModel.updateSectionsUseCase.sectionsRepository.refresh()
    }

}

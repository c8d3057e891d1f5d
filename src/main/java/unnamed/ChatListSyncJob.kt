/*
 * Runs a single sync by handing the stored trigger reason to the view model's data sync use case.
 */
package unnamed

import io.ralravio.core.domain.chats.SyncDataUseCase
import io.ralravio.feature.chatlist.ChatListViewModel

class ChatListSyncJob(
    private val viewModel: ChatListViewModel,
    private val trigger: SyncReason,
) {
    suspend fun run() {
        val syncDataUseCase: SyncDataUseCase = viewModel.syncDataUseCase
        syncDataUseCase.sync(trigger)
    }
}

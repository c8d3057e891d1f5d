/*
 * Stores new chat list data in the share screen state, then asks the view model to refresh its
 * chats.
 */
package unnamed

import io.ralravio.feature.chatlist.share.ShareViewModel

class ShareDataSourceObserver(
    private val viewModel: ShareViewModel
) {

    suspend operator fun invoke(chatListData: ChatListData) {
        viewModel.stateHolder.updateState { it.copy(chatListData = chatListData) }
        viewModel.updateChats()
    }
}

/*
 * Derives the current user's avatar URL and writes it into the chat list state.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

class ChatListCurrentUserObserver(private val viewModel: ChatListViewModel) {

    suspend operator fun invoke(user: UserInfo2?) {
        val it = user ?: return
        // A missing update time falls back to 0 milliseconds since the epoch.
        val timeUpdated = it.timeUpdated?.toInstant()?.toEpochMilli() ?: 0L
        val imageUrl = viewModel.imageUrlUseCase.imageUrlProvider.getImageUrl(it, timeUpdated)
        viewModel.stateHolder.updateState { copy(userAvatar = imageUrl) }
    }
}

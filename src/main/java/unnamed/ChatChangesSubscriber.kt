/*
 * Applies each emitted chat to a ChatViewModel: it stores the chat, refreshes chat state, rebinds
 * the toolbar post and updates the posts window.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.chat.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChatChangesSubscriber(
    private val viewModel: ChatViewModel,
) : FlowCollector<Chat> {
    override suspend fun emit(value: Chat) {
        viewModel.chat = value
        viewModel.updateChatState(value)

        with(viewModel.toolbar) {
            val scope = viewModel.viewModelScope
            // The snapshot is taken before bindPost runs. Pinned posts are reloaded only when the
            // set of pins differs; order is ignored.
            val pinned = currentPost?.pinned.orEmpty().toSet()

            bindPost(scope, value)

            if (value.pinned.toSet() != pinned) {
                loadPinned(scope, value)
            }
        }

        with(viewModel.postsWindow) {
            pendingPostNos = value.threadUsersAll.toSet()
            value.lastReadPostNo?.let { lastRead.value = it }
            // Tail posts load only when postsCount is present.
            value.postsCount?.let { count -> loadNewTailPosts(viewModel.viewModelScope, count) }
        }
    }
}

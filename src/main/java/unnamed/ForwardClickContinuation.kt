package unnamed

import io.ralravio.R
import io.ralravio.feature.forward.ForwardMessagesViewModel
import io.ralravio.feature.forward.ForwardMessagesViewState
import arrow.core.Either

internal suspend fun ForwardMessagesViewModel.forwardClick(chatIds: List<Int>, comment: String) {
    when (val response = forwardPostsUseCase.postsRepository.forwardPosts(args.sourceChatId, args.postNos, chatIds, comment)) {
        is Either.Right -> {
            // Only the first selected chat is opened; an empty list shows the generic success text
            // and goes back instead.
            val targetChatID = chatIds.firstOrNull()
            showMessage(
                if (targetChatID != null) {
                    IdTextResource(R.string.forwarded_snackbar, null)
                } else {
                    IdTextResource(R.string.forward_success, null)
                }
            )
            if (targetChatID != null) {
                // The chat takes the forward screen's place, so back leads to the chat the posts came from.
                router.replaceScreen(NavigationRegistry.createScreen(Destination.DetailChat(targetChatID, null)))
            } else {
                router.back()
            }
        }

        is Either.Left -> {
            // Clears the sending flag and redraws the chats before showing the error.
            stateStore.updateState { ForwardMessagesViewState.copy(this, null, null, null, null, 0, null, false, 63) }
            rebuildChats(debounce = false)
            showError(response.value.message)
        }
    }
}

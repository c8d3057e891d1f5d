package unnamed

import io.ralravio.R
import io.ralravio.feature.forward.ForwardMessagesViewModel
import arrow.core.Either

suspend fun ForwardMessagesViewModel.forwardClick(chatIds: List<Int>, comment: String) {
    when (val response = forwardPostsUseCase.repository.forwardPosts(args.sourceChatId, args.postNos, chatIds, comment)) {
        is Either.Right -> {
            // Only the first selected chat is opened; an empty list shows the generic success text
            // and goes back instead.
            val targetChatID = chatIds.firstOrNull()
            showMessage(
                if (targetChatID != null) {
                    getString(R.string.forwarded_snackbar)
                } else {
                    getString(R.string.forward_success)
                }
            )
            if (targetChatID != null) {
                router.navigate(Destination.from(Screen.ChatDetail(targetChatID)))
            } else {
                router.back()
            }
        }

        is Either.Left -> {
            // Clears progress and redraws chats without shimmer before showing the error.
            mutableState.updateState { copy(progressState = ProgressState.None) }
            rebuildChats(showShimmer = false)
            showError(response.value.message)
        }
    }
}

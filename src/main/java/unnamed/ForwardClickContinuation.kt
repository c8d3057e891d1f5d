package unnamed

import io.ralravio.feature.forward.ForwardMessagesViewModel

suspend fun ForwardMessagesViewModel.forwardClick(chatIds: List<Int>, comment: String) {
    when (val response = forwardPostsUseCase.repository.forwardPosts(args.sourceChatId, args.postNos, chatIds, comment)) {
        is RequestResult.Success -> {
            // Only the first selected chat is opened; an empty list shows the generic success text
            // and goes back instead.
            val targetChatID = chatIds.firstOrNull()
            showMessage(
                if (targetChatID != null) {
                    getString(StringIds.forwarded_snackbar)
                } else {
                    getString(StringIds.forward_success)
                }
            )
            if (targetChatID != null) {
                router.navigate(Destination.from(Screen.ChatDetail(targetChatID)))
            } else {
                router.back()
            }
        }

        is RequestResult.Failure -> {
            // Clears progress and redraws chats without shimmer before showing the error.
            mutableState.updateState { copy(progressState = ProgressState.None) }
            rebuildChats(showShimmer = false)
            showError(response.error.message)
        }
    }
}

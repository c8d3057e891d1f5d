package unnamed

import io.ralravio.feature.chat.ChatViewModel

private suspend fun ChatViewModel.onBranchUntrackedClickBody(chat: Chat) {
    // A null showThread takes the hide path, the same as true.
    if (chat.showThread == false) {
        when (val result = setChatShowUseCase.setChatShow(chat.id)) {
            is RequestResult.Success -> {
                // Local state and the toolbar change only after the request succeeds; on failure
                // the chat stays unchanged.
                this.chat = chat.copy(showThread = true)
                toolbar.setBranchHidden(false)
            }
            is RequestResult.Failure -> {
                Logger2.error("Branch show failed: ${result.error}")
                showError2(result.error.message)
            }
        }
    } else {
        when (val result = hideChatUseCase.hideChat(chat)) {
            is RequestResult.Success -> {
                this.chat = chat.copy(showThread = false)
                toolbar.setBranchHidden(true)
            }
            is RequestResult.Failure -> {
                Logger2.error("Branch hide failed: ${result.error}")
                showError2(result.error.message)
            }
        }
    }
}

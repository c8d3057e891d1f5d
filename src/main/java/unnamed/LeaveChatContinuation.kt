package unnamed

import io.ralravio.feature.chat.ChatViewModel

suspend fun ChatViewModel.leaveChatContinuation(chat: Chat) {
    // Only success leaves the screen; a failure is logged and its message shown instead.
    when (val result = leaveChatUseCase.leaveChat(chat)) {
        is RequestResult.Success -> {
            navigator.flowRouter.exit()
        }
        is RequestResult.Failure -> {
            val error = result.value
            Logger.instance.error("Leave chat failed: $error")
            showError(error.message)
        }
    }
}

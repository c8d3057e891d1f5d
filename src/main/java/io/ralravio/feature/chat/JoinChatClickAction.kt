package io.ralravio.feature.chat

import unnamed.RequestResult

internal object JoinChatClickAction {
	/** Called when user taps "Join Chat" */
	suspend fun run(viewModel: ChatViewModel) = viewModel.run {
		when (val result = enterChatUseCase.enterChat(chatId = args.chatId)) {
			is RequestResult.Success -> {
				// Refreshing and membership are set before refreshChat() runs; on failure neither
				// changes.
				isRefreshing = true
				stateStore.updateState { copy(isMember = true) }
				refreshChat()
			}

			is RequestResult.Failure -> showError(result.error.message)
		}
	}
}

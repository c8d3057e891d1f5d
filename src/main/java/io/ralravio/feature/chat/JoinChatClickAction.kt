package io.ralravio.feature.chat

import arrow.core.Either

internal object JoinChatClickAction {
	/** Called when user taps "Join Chat" */
	suspend fun run(viewModel: ChatViewModel) = viewModel.run {
		when (val result = enterChatUseCase.chatsRepository.enterChat(args.chatId)) {
			is Either.Right -> {
				// Refreshing and membership are set before refreshChat() runs; on failure neither
				// changes. A member has no join prompt: the copy keeps every field but isJoinRequired.
				isRefreshing = true
				stateStore.updateState { ChatUiState.copy(this, 0, false, false, null, false, null, null, null, null, null, null, null, 0xffb) }
				refreshChat()
			}

			is Either.Left -> showError(result.value.message)
		}
	}
}

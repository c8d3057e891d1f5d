package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import arrow.core.Either

/**
 * Resend a message that failed to send. Uses the UUID of the existing broken Post.
 */
internal object ResendBrokenMessageAction {
	suspend fun run(viewModel: ChatViewModel, postUUID: String) = viewModel.run {
		val result = resendMessageUseCase.sendPost(postUUID) { post ->
			ResendPostFetcher.fetch(viewModel, post)
		}
		if (result is Either.Right) {
			postsWindow.ensurePostLoaded(viewModelScope, result.value.postNo)
			// Incrementing the trigger gives each successful resend a new value, so the list
			// scrolls to the end again.
			stateStore.updateState { copy(postsState = ChatUiState.PostsState.copy(postsState, false, false, null, 0, null, false, postsState.scrollToBottomTick + 1, 0, null, null, 0x3bf)) }
		}
	}
}

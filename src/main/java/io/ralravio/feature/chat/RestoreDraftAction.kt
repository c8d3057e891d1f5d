package io.ralravio.feature.chat

import kotlinx.coroutines.flow.firstOrNull

/**
 * Restore draft post if exists.
 */
internal object RestoreDraftAction {
	suspend fun run(viewModel: ChatViewModel) = viewModel.run {
		val draft = getDraftUseCase.getDraftFlow(args.chatId).firstOrNull()
		// Restores a draft only once and never over typed text; both branches then enable drafts.
		if (!isDraftEnabled && draft != null && stateStore.state.value.inputState.text.isEmpty()) {
			isDraftEnabled = true
			stateStore.updateState { copy(inputState = inputState.copy(draft = draft)) }
		} else {
			isDraftEnabled = true
		}
	}
}

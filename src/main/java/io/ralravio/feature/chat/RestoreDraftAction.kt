/*
 * Puts the chat's first stored draft into an empty input once, with the caret at its end.
 */
package io.ralravio.feature.chat

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.firstOrNull

/**
 * Restore draft post if exists.
 */
internal object RestoreDraftAction {
	suspend fun run(viewModel: ChatViewModel) = viewModel.run {
		val draft = getDraftUseCase.getDraftFlow(args.chatId).firstOrNull()?.text
		if (!isDraftEnabled && draft != null && stateStore.state.value.inputState.text.isEmpty()) {
			isDraftEnabled = true
			stateStore.updateState { copy(inputState = ChatUiState.InputState.copy(inputState, TextFieldValue(draft, TextRange(draft.length)), false, false, null, null, draft.isNotBlank(), null, 0x5e)) }
		} else {
			// Drafts are enabled on every path, so later calls never restore a draft again.
			isDraftEnabled = true
		}
	}
}

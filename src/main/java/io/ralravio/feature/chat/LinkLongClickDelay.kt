package io.ralravio.feature.chat

import kotlinx.coroutines.delay

internal object LinkLongClickDelay {
	/**
	 * Dismisses the selection that a link long-click opened, if it is still open once a short delay has passed.
	 */
	suspend fun run(viewModel: ChatViewModel) = viewModel.run {
		// After 80 ms, state is re-read, since the selection may have closed meanwhile.
		delay(80)
		if (stateStore.state.value.selectionState.selectionMode) {
			onDismissRequested()
		}
	}
}

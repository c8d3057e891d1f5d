package io.ralravio.feature.chat

import kotlinx.coroutines.delay

internal object LinkLongClickDelay {
	/**
	 * Dismisses the toolbar after a link long-click if it is still visible once a short delay has passed.
	 */
	suspend fun run(viewModel: ChatViewModel) = viewModel.run {
		// After 80 ms, state is re-read, since the toolbar may have closed meanwhile.
		delay(80)
		if (stateStore.state.value.toolbarState.isVisible) {
			onDismissRequested()
		}
	}
}

/*
 * Writes each collected toolbar count into the screen's UI state.
 */
package io.ralravio.feature.chat

internal object ObserveToolbarCountCollector {
	suspend fun collect(viewModel: ChatViewModel, value: Int) = viewModel.run {
		stateStore.updateState { copy(toolbarCount = value) }
	}
}

/*
 * Stores each collected toolbar source in screen state, leaving other fields unchanged.
 */
package io.ralravio.feature.chat

internal object ObserveToolbarStateCollector {
	suspend fun collect(viewModel: ChatViewModel, value: ChatState.ToolbarSource) = viewModel.run {
		stateStore.updateState { copy(toolbarState = value) }
	}
}

/*
 * Replaces the view model's toolbar state with each toolbar update.
 */
package io.ralravio.feature.chat

private suspend fun ChatViewModel.observeToolbar(update: ChatUiState.ToolbarState) {
    stateStore.updateState { it.copy(toolbar = update) }
}

package io.ralravio.feature.chat

private suspend fun ChatViewModel.subscribeToBackgroundMode(
    hasBackgroundMode: Boolean,
) {
    // Copies the flag into state and leaves every other field unchanged.
    stateStore.updateState { it.copy(hasBackgroundMode = hasBackgroundMode) }
}

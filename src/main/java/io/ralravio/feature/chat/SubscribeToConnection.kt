package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update

private suspend fun ToolbarController.subscribeToConnection(isConnected: Boolean) {
    mutableState.update { it.copy(connecting = !isConnected) }
    // The users count is refreshed on every connection change, whether connected or not.
    refreshUsersCount()
}

/*
 * Writes the negation of isConnected into the toolbar state, then refreshes the users count.
 */
package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update

internal suspend fun ToolbarController.subscribeToConnection(isConnected: Boolean) {
    mutableState.update { ChatUiState.ToolbarState.copy(it, null, null, false, !isConnected, false, false, null, null, 0, false, null, false, false, null, false, 0x7ff7) }
    ToolbarController.refreshUsersCount(this)
}

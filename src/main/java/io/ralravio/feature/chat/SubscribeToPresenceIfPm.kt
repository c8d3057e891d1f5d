/*
 * Stores a presence status in the toolbar state, then refreshes the users count.
 */
package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update
import unnamed.UserPresence

internal suspend fun ToolbarController.subscribeToPresenceIfPm(presence: UserPresence?) {
    // A null presence or status leaves everything unchanged, the count included.
    if (presence == null) return
    val status = presence.status ?: return
    mutableState.update { ChatUiState.ToolbarState.copy(it, null, null, false, false, false, false, null, status, 0, false, null, false, false, null, false, 0x7f7f) }
    ToolbarController.refreshUsersCount(this)
}

package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update
import unnamed.UserPresence

private suspend fun ToolbarController.subscribeToPresenceIfPm(presence: UserPresence?) {
    // Missing presence or status keeps the old status and skips the count refresh.
    if (presence == null) return
    val status = presence.status ?: return
    mutableState.update { it.copy(presenceStatus = status) }
    refreshUsersCount()
}

package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update
import unnamed.EntityList

private suspend fun ToolbarController.subscribeToTyping(entities: EntityList?) {
    // A null list is stored as well, replacing any earlier typing names.
    mutableState.update { it.copy(typingNames = entities) }
    refreshUsersCount()
}

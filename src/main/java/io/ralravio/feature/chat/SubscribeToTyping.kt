/*
 * Puts each typing entities update into the toolbar state, then refreshes the users count.
 */
package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.ImmutableList

/**
 * Null is not filtered out here, unlike the presence handler.
 */
internal suspend fun ToolbarController.subscribeToTyping(entities: ImmutableList<String>?) {
    mutableState.update { ChatUiState.ToolbarState.copy(it, null, null, false, false, false, false, null, null, 0, false, entities, false, false, null, false, 0x7bff) }
    ToolbarController.refreshUsersCount(this)
}

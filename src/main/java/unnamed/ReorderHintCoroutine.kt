/*
 * Sets the reorder-hint visibility flag in the sections screen state and copies every other field
 * unchanged.
 */
package unnamed

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel

class ReorderHintCoroutine(
    private val model: ChatSectionsViewModel,
) {
    suspend fun invoke(enabled: Boolean) {
        model.state.updateState { s -> s.copy(isReorderHintVisible = enabled) }
    }
}

/*
 * Forwards a section's collapse change to the chat list view model.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

class OnCollapseChangedContinuation(
    private val viewModel: ChatListViewModel,
    private val sectionId: String,
    private val isCollapsed: Boolean,
) {

    suspend fun invokeSuspend() {
        // Negated because the use case takes expanded, not collapsed.
        viewModel.setSectionExpandedUseCase(sectionId, !isCollapsed)
    }
}

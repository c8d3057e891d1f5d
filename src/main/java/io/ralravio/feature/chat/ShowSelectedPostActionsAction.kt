/*
 * Shows the post actions for one selected post, then dismisses the selection; with nothing
 * selected it does nothing.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function0

internal class ShowSelectedPostActionsAction(
    private val receiver: ChatViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Only the first post number in the set's iteration order is used.
        receiver.stateStore.state.value.selectionState.selectedPostNos.firstOrNull().let {
            if (it != null) {
                receiver.showPostActions(it)
                receiver.onDismissRequested()
            }
        }
    }
}

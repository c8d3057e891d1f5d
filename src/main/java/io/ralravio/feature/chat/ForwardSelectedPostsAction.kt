/*
 * Forwards every selected post and then dismisses the selection; with nothing selected it does
 * neither.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function0

internal class ForwardSelectedPostsAction(
    private val receiver: ChatViewModel
) : Function0<Unit> {
    override fun invoke() {
        val selected = receiver.stateStore.state.value.selectionState.selectedPostNos
        if (selected.isNotEmpty()) {
            // The selected set is passed as a list copy.
            receiver.forwardPosts(selected.toList())
            receiver.onDismissRequested()
        }
    }
}

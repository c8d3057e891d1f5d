/*
 * Asks the UI to confirm deletion of the selected posts, passing how many are selected.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function0

internal class DeleteSelectedConfirmationAction(
    private val receiver: ChatViewModel
) : Function0<Unit> {
    override fun invoke() {
        val count = receiver.stateStore.state.value.selectionState.selectedPostNos.size
        // With nothing selected no effect is offered, so the dialog never shows a count of zero.
        if (count != 0) {
            receiver.effectStore.offerEffect(ChatEffect.ShowDeleteSelectedConfirmation(count))
        }
    }
}

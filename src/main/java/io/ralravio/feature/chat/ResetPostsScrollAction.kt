package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update
import kotlin.jvm.functions.Function0

internal class ResetPostsScrollAction(
    private val receiver: ChatViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Only the pending scroll target is cleared. All other window fields are kept by the copy.
        receiver.postsWindow.stateFlow.update { it.copy(scrollTarget = null) }
    }
}

package io.ralravio.feature.chat

import kotlinx.coroutines.flow.update
import kotlin.jvm.functions.Function0

internal class ResetPostsScrollAction(
    private val receiver: ChatViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Only the pending flag changes. All other window fields are kept by the copy.
        receiver.postsWindow.state.update { it.copy(isScrollPending = false) }
    }
}

package io.ralravio.feature.chat

import kotlin.jvm.functions.Function0
import unnamed.Destination

internal class OpenFileSendAction(
    private val receiver: ChatViewModel
) : Function0<Unit> {
    override fun invoke() {
        val navigator = receiver.navigator
        // Opens the send-file screen for this chat (a post's file, not an avatar).
        navigator.navigate(Destination.FileSend(navigator.args.chatId, false, false))
    }
}

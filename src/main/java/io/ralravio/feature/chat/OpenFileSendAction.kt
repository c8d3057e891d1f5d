package io.ralravio.feature.chat

import kotlin.jvm.functions.Function0

internal class OpenFileSendAction(
    private val receiver: ChatViewModel
) : Function0<Unit> {
    override fun invoke() {
        val navigator = receiver.navigator
        // Opens the send-file screen for this chat with openPicker set.
        navigator.router.navigate(
            listOf(Screens.SendFile(navigator.args.chatId, openPicker = true))
        )
    }
}

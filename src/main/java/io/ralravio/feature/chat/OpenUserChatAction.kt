/*
 * Casts the argument to Int and passes it to the view model's openUserChat.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function1

internal class OpenUserChatAction(
    private val receiver: ChatViewModel
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        receiver.openUserChat(value as Int)
    }
}

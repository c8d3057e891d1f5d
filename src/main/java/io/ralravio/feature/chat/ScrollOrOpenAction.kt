/*
 * Scrolls to a post in the open chat, or opens the other chat at that post; with no chat loaded it
 * always opens.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function2

internal class ScrollOrOpenAction(private val receiver: ChatViewModel) : Function2<Any, Any, Unit> {
    override fun invoke(value: Any, value2: Any) {
        val chatId = value as Int
        val postNo = value2 as Int
        if (chatId == receiver.chat?.id) {
            receiver.scrollToPost(postNo)
        } else {
            receiver.navigator.openChatAt(chatId, postNo)
        }
    }
}

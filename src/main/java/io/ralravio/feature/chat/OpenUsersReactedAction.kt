/*
 * Navigates to the UsersReacted screen for a post number and a reaction string, taking the chat id
 * from the navigator's args.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function2
import unnamed.Destination

internal class OpenUsersReactedAction(
    private val receiver: ChatViewModel
) : Function2<Any, Any, Unit> {
    override fun invoke(value: Any, value2: Any) {
        val postNo = value as Int
        val reaction = value2 as String
        val navigator = receiver.navigator
        navigator.navigate(Destination.UsersReacted(navigator.args.chatId, postNo, reaction))
    }
}

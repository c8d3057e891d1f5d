/*
 * Handles a click on a bot action by casting the two untyped arguments to a post number and a
 * BotAction.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2
import unnamed.BotAction

internal class BotActionClickAction(
    private val receiver: ChatViewModel
) : Function2<Any, Any, Unit> {
    override fun invoke(value: Any, value2: Any) {
        val postNo = value as Int
        val action = value2 as BotAction
        // The use case runs in viewModelScope, so invoke returns without waiting for it.
        receiver.viewModelScope.launch {
            receiver.doBotActionUseCase(postNo, action)
        }
    }
}

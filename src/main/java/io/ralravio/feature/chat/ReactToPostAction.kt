/*
 * Sends a reaction string for a post number through the reaction use case, launched in
 * viewModelScope so invoke returns at once.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2

internal class ReactToPostAction(
    private val receiver: ChatViewModel
) : Function2<Any, Any, Unit> {
    override fun invoke(value: Any, value2: Any) {
        val postNo = value as Int
        val reaction = value2 as String
        receiver.viewModelScope.launch {
            receiver.reactToPostUseCase(postNo, reaction)
        }
    }
}

/*
 * Launches the view model's refreshChat in viewModelScope, so invoke returns without waiting for
 * the refresh.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

internal class RefreshChatAction(
    private val receiver: ChatViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.viewModelScope.launch {
            receiver.refreshChat()
        }
    }
}

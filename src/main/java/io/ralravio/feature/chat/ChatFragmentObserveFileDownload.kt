/*
 * Starts the ObserveFileDownloadContinuation body in the view model's scope, so it is cancelled
 * along with the view model.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ChatFragmentObserveFileDownload(private val receiver: ChatViewModel) {
    operator fun invoke() {
        receiver.viewModelScope.launch(block = ObserveFileDownloadContinuation(receiver, null))
    }
}

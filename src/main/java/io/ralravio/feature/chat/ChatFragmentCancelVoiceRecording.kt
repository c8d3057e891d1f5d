package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CancelVoiceRecordingContinuation

internal class ChatFragmentCancelVoiceRecording(private val receiver: ChatViewModel) {
    operator fun invoke() {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        receiver.viewModelScope.launch(block = CancelVoiceRecordingContinuation(receiver, null))
    }
}

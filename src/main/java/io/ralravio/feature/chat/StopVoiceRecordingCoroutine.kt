/*
 * Stops the recording, uploads the file to this chat, then returns the input to the idle recording
 * state.
 */
package io.ralravio.feature.chat

import unnamed.RecordingState
import unnamed.VoiceMessageUploadCoroutine

internal suspend fun ChatViewModel.stopVoiceRecording() {
    // A stop that throws or gives no file exits early.
    val file = runCatching { voiceRecorder.stop() }.getOrNull() ?: return
    VoiceMessageUploadCoroutine(sendVoiceMessageUseCase, args.chatId, file).run()
    stateStore.updateState {
        copy(inputState = ChatUiState.InputState.copy(inputState, null, false, false, null, null, false, RecordingState.Idle.INSTANCE, 0x3f))
    }
}

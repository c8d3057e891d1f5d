package io.ralravio.feature.chat

import unnamed.VoiceRecorderState

internal suspend fun ChatViewModel.stopVoiceRecording() {
    // A throwing or null stop returns early, so nothing is sent and the recorder state is left as
    // it was.
    val file = runCatching { voiceRecorder.stopRecording() }.getOrNull() ?: return
    sendVoiceMessageUseCase(args.chatId, file)
    stateStore.updateState { state ->
        state.copy(voiceRecorderState = VoiceRecorderState.Idle)
    }
}

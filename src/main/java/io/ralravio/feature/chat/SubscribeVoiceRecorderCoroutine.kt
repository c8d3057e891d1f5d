package io.ralravio.feature.chat

import unnamed.VoiceRecorderState

private suspend fun ChatViewModel.subscribeToVoiceRecorder(
    recorderState: VoiceRecorderState,
) {
    stateStore.updateState { it.copy(voiceRecorderState = recorderState) }
}

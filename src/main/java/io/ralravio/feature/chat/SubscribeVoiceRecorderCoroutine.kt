/*
 * Writes the given recorder state into the chat input state.
 */
package io.ralravio.feature.chat

import unnamed.RecordingState

internal suspend fun ChatViewModel.subscribeToVoiceRecorder(
    recorderState: RecordingState,
) {
    stateStore.updateState { copy(inputState = ChatUiState.InputState.copy(inputState, null, false, false, null, null, false, recorderState, 0x3f)) }
}

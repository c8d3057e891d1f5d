/*
 * Cancels an in-progress voice recording by swapping the chat UI state for a copy whose input
 * recording state is idle, with every other field of the state and the input carried over
 * unchanged.
 */
package io.ralravio.feature.chat

import unnamed.RecordingState

internal class ChatFragmentCancelVoiceRecording(private val receiver: ChatViewModel) {
    operator fun invoke() {
        // The recording is dropped: the input is back to its idle recorder state.
        receiver.stateStore.updateState {
            val input = inputState
            // The arguments are positional, so their order must match the ChatUiState and
            // InputState constructors exactly.
            ChatUiState(
                currentUserId, isReadOnly, isJoinRequired, expandedCallPostNos, activeCallInChat, messageMode,
                toolbarState, pinRowState,
                ChatUiState.InputState(
                    input.textFieldValue, input.isEditMode, input.isEditingAudio, input.editingPostNo,
                    input.replyPost, input.isSendEnabled, RecordingState.Idle.INSTANCE,
                ),
                mentionState, postsState, selectionState,
            )
        }
    }
}

/*
 * Focuses the message input and shows the software keyboard when a reply is chosen or edit mode
 * starts. It reruns only when one of those changes, and does nothing once both are cleared.
 */
package io.ralravio.feature.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
internal fun ChatInputFocusEffect(
    inputState: ChatUiState.InputState,
    inputFocusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?
) {
    LaunchedEffect(inputState.replyPost, inputState.isEditMode) {
        if (inputState.replyPost != null || inputState.isEditMode) {
            inputFocusRequester.requestFocus()
            keyboard?.show()
        }
    }
}

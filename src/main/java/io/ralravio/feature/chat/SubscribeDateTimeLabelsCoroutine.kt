/*
 * Adds a date-time label to the chat input and puts the cursor at the end.
 */
package io.ralravio.feature.chat

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal suspend fun ChatViewModel.subscribeToDateTimeLabels(
    dateTime: String,
) {
    val inputState = stateStore.state.value.inputState
    // Non-empty text gets a space, the label and a trailing space.
    val inputText = if (inputState.text.isEmpty()) {
        dateTime
    } else {
        "${inputState.text} $dateTime "
    }
    // Sent through onInputChanged, like typed input.
    onInputChanged(
        TextFieldValue(
            text = inputText,
            selection = TextRange(inputText.length)
        )
    )
}

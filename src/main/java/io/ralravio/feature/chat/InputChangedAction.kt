/*
 * Passes each text field change, cast to TextFieldValue, to the view model's onInputChanged.
 */
package io.ralravio.feature.chat

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function1

internal class InputChangedAction(private val receiver: ChatViewModel) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        receiver.onInputChanged(value as TextFieldValue)
    }
}

@file:JvmName("TextFieldValues")

package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue's default (empty text, cursor at 0), which Java can't build: its constructors take an inline TextRange. */
fun emptyTextFieldValue(): TextFieldValue = TextFieldValue()

/*
 * Replaces the partly typed token before the cursor with the chosen recipient's mention text, puts
 * the cursor after it and hands the new value to onInputChanged. A draft save is scheduled only
 * when drafts are enabled.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function1
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.RecipientTarget

internal class MentionSelectedAction(
    private val receiver: ChatViewModel
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val target = value as RecipientTarget
        // Any running mention job is cancelled before the text changes.
        receiver.mentionJob?.cancel(null)
        val input = receiver.stateStore.state.value.inputState
        val text = input.text
        // The cursor is clamped to the text length, so a selection past the end cannot break
        // substring.
        val cursor = input.textFieldValue.selection.start.coerceIn(0, text.length)
        val textBefore = text.substring(0, cursor.coerceIn(0, text.length))
        // The token being typed: everything after the last whitespace before the cursor
        val token = textBefore
            .substringAfterLast('\r', textBefore)
            .substringAfterLast('\n')
            .substringAfterLast('\t')
            .substringAfterLast(' ')
        val insert = when (target) {
            is RecipientTarget.UserTarget -> "@${target.handle} "
            is RecipientTarget.GroupTarget -> "@@${target.handle} "
            is RecipientTarget.SpecialTarget -> "@${target.value}"
            is RecipientTarget.CommandTarget -> "#${target.command.tag} "
        }
        // Only the text from the start of the token to the cursor is replaced; everything after
        // the cursor is kept.
        val newText = text.substring(0, cursor - token.length) + insert +
            text.substring(cursor)
        // With text "hi @jo", cursor 6, token "@jo" and handle "john", the result is "hi @john "
        // and the cursor is at 6 + 6 - 3 = 9, just past the space.
        val editValue = TextFieldValue(newText, TextRange(insert.length + cursor - token.length))
        receiver.onInputChanged(editValue)
        if (receiver.isDraftEnabled) {
            receiver.scheduleDraftSave(editValue.text)
        }
    }
}

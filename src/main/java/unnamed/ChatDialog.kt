package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import io.ralravio.R

/**
 * A dialog of the chat screen that waits for the user's answer: the chat fragment queues them
 * (UiEffectHandler adds one per effect) and ChatDialogHost shows the first.
 */
sealed interface ChatDialog {
    /** The post mentions [usersCount] users: send it all the same? */
    data class SendConfirmation(val usersCount: Int) : ChatDialog

    data class DeleteSelectedConfirmation(val count: Int) : ChatDialog

    data class DeletePostConfirmation(val postNo: Int) : ChatDialog

    /** [isPin]: pin the post, else unpin it. */
    data class PinConfirmation(val postNo: Int, val isPin: Boolean) : ChatDialog

    data class ErrorDialog(val message: ErrorMessage) : ChatDialog
}

/**
 * Shows [dialog] (none when null): confirming calls [onConfirm] with it, cancelling or dismissing
 * calls [onDismiss]. An error has only the button that dismisses it.
 */
@Composable
fun ChatDialogHost(dialog: ChatDialog?, onDismiss: () -> Unit, onConfirm: (ChatDialog) -> Unit) {
    if (dialog == null) return
    val main = Color(AppTheme.colors.main.toULong())
    val red = Color(AppTheme.colors.red.toULong())
    val title = when (dialog) {
        is ChatDialog.ErrorDialog -> stringResource(R.string.error_dialog_title)
        else -> stringResource(R.string.dialog_confirmation)
    }
    val text = when (dialog) {
        is ChatDialog.SendConfirmation -> stringResource(R.string.dialog_confiramtion_text, dialog.usersCount.toString())
        is ChatDialog.DeleteSelectedConfirmation ->
            pluralStringResource(R.plurals.chat_delete_selected_confirmation, dialog.count, dialog.count)
        is ChatDialog.DeletePostConfirmation -> stringResource(R.string.chat_delete_post_confirmation)
        is ChatDialog.PinConfirmation -> stringResource(
            if (dialog.isPin) R.string.pin_confirmation_message else R.string.unpin_confirmation_message
        )
        is ChatDialog.ErrorDialog -> dialog.message.resolve(LocalContext.current.resources)
    }
    if (dialog is ChatDialog.ErrorDialog) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_ok), color = main) } },
            title = { Text(title) },
            text = { Text(text, style = AppTypography.body) },
        )
        return
    }
    val isDestructive = dialog is ChatDialog.DeleteSelectedConfirmation || dialog is ChatDialog.DeletePostConfirmation
    // Each question is answered in its own words: send (yes or no), delete, pin or unpin.
    val confirmLabel = when (dialog) {
        is ChatDialog.SendConfirmation -> R.string.dialog_yes
        is ChatDialog.PinConfirmation -> if (dialog.isPin) R.string.pin_confirmation_action else R.string.unpin_confirmation_action
        else -> R.string.post_menu_delete
    }
    val dismissLabel = if (dialog is ChatDialog.SendConfirmation) R.string.dialog_no else R.string.dialog_cancel
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(dialog) }) {
                Text(stringResource(confirmLabel), color = if (isDestructive) red else main)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(dismissLabel), color = main) } },
        title = { Text(title) },
        text = { Text(text, style = AppTypography.body) },
    )
}

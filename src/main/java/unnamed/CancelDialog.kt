package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import io.ralravio.R

/** Asks to confirm cancelling the key's sharing; [onConfirm] cancels it. */
@Composable
fun CancelDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    ConfirmDialog(
        R.string.share_key_cancel_dialog_title,
        R.string.share_key_cancel_dialog_message,
        R.string.share_key_cancel_dialog_confirm,
        R.string.share_key_cancel_dialog_keep,
        onDismiss,
        onConfirm,
    )
}

/** Asks to confirm deleting the local key; [onConfirm] deletes it. */
@Composable
fun DeleteKeyDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    ConfirmDialog(
        R.string.encryption_key_delete_dialog_title,
        R.string.encryption_key_delete_dialog_message,
        R.string.encryption_key_sheet_delete,
        R.string.dialog_cancel,
        onDismiss,
        onConfirm,
    )
}

/** A title, a message, and a confirm and a dismiss button, as the key screen's dialogs show them. */
@Composable
internal fun ConfirmDialog(title: Int, message: Int, confirm: Int, dismiss: Int, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirm), color = Color(AppTheme.colors.red.toULong())) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(dismiss), color = Color(AppTheme.colors.mainText.toULong())) } },
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message), style = AppTypography.body) },
    )
}

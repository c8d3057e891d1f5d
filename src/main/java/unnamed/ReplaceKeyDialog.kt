package unnamed

import androidx.compose.runtime.Composable
import io.ralravio.R

/** Asks to confirm replacing the local key with one from a file or another device. */
@Composable
fun ReplaceKeyDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    ConfirmDialog(
        R.string.receive_key_replace_dialog_title,
        R.string.receive_key_replace_dialog_message,
        R.string.receive_key_replace_confirm,
        R.string.dialog_cancel,
        onDismiss,
        onConfirm,
    )
}

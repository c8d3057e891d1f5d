/*
 * Shows the shared ConfirmDialog with the deactivate-key texts and passes dismiss and confirm
 * through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import io.ralravio.R

/** Asks to confirm deactivating this device's key. */
@Composable
fun ReplaceSheet(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The arguments are positional, as in ReplaceKeyDialog: title, message, confirm label, dismiss
    // label, then the two callbacks.
    ConfirmDialog(
        R.string.encryption_key_deactivate_dialog_title,
        R.string.encryption_key_deactivate_dialog_message,
        R.string.dialog_ok,
        R.string.dialog_cancel,
        onDismiss,
        onConfirm,
    )
}

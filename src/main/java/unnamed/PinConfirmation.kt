package unnamed

import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.ralravio.R

/**
 * Asks the user to confirm pinning ([isPin]) or unpinning a post; [onConfirm] runs only on the
 * confirming button.
 */
fun showUnpinConfirmation(fragment: Fragment, isPin: Boolean, onConfirm: () -> Unit) {
    MaterialAlertDialogBuilder(fragment.requireContext())
        .setTitle(R.string.dialog_confirmation)
        .setMessage(if (isPin) R.string.pin_confirmation_message else R.string.unpin_confirmation_message)
        .setPositiveButton(if (isPin) R.string.pin_confirmation_action else R.string.unpin_confirmation_action) { _, _ ->
            onConfirm()
        }
        .setNegativeButton(R.string.dialog_cancel, null)
        .show()
}

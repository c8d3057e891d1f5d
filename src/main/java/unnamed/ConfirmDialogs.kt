@file:JvmName("ConfirmDialogs")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import io.ralravio.R

/** A confirmation: [title], the [text] below it, [confirmButton] and a cancel that dismisses it as [onDismiss] does. */
@Composable
fun confirmDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String,
    confirmButton: @Composable () -> Unit,
    text: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel), color = Color(AppTheme.colors.main.toULong())) }
        },
        title = { Text(title, style = AppTypography.title) },
        text = text,
    )
}

/** A dialog's confirm button (the content of the callers' confirmButton slot). */
@Composable
fun confirmButton(label: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(label), color = Color(AppTheme.colors.main.toULong())) }
}

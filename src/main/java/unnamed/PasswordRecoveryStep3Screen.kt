package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The last password-recovery step: the top bar with back, the new password and its confirmation
 * with their errors, the create button (a spinner while the password is sent), and the dialog that
 * tells the password was changed.
 */
@Composable
fun PasswordRecoverStep3View(
    uiState: PasswordRecoveryStep3State,
    onBackClick: () -> Unit,
    onPasswordValueChange: (String) -> Unit,
    onConfirmPasswordValueChange: (String) -> Unit,
    onCreateClick: () -> Unit,
    onSuccessDialogConfirm: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.password_recovery_fragment_title), onBackClick)
        Column(Modifier.padding(horizontal = 16.dp)) {
            PasswordField(uiState.password, onPasswordValueChange, R.string.password_recovery_new_password_label, errorText(uiState.passwordError))
            PasswordField(uiState.confirmPassword, onConfirmPasswordValueChange, R.string.password_recovery_confirm_password_label, errorText(uiState.confirmPasswordError))
            PasswordSubmitButton(R.string.create, uiState.isLoading, onCreateClick)
        }
    }
    if (uiState.showSuccessDialog) {
        AlertDialog(
            onDismissRequest = onSuccessDialogConfirm,
            confirmButton = {
                TextButton(onClick = onSuccessDialogConfirm) {
                    Text(stringResource(R.string.password_recovery_success_confirm), color = Color(AppTheme.colors.main.toULong()))
                }
            },
            text = { Text(stringResource(R.string.password_recovery_success), style = AppTypography.body) },
        )
    }
}

/** An error's text, or "" when [error] is 0 (no error). */
@Composable
private fun errorText(error: Int): String = if (error == 0) "" else stringResource(error)

@file:JvmName("SetYourPasswordComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The first password of an account: the top bar with back, the new password and its confirmation
 * with their errors, the submit button (a spinner while it is sent), and the dialog that tells the
 * password is set. [modifier] may be null, as the fragment passes it.
 */
@Composable
fun SetYourPasswordScreen(
    state: SetPasswordViewState,
    onBackPressed: () -> Unit,
    onNewPasswordChange: (String) -> Unit,
    onConfirmPasswordChange: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onDismissSuccessDialog: () -> Unit,
    modifier: Modifier?,
) {
    val main = Color(AppTheme.colors.main.toULong())
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.set_your_password_title), onBackPressed)
        Column(Modifier.padding(horizontal = 16.dp)) {
            NewPasswordField(state.newPassword, onNewPasswordChange, R.string.change_password_enter_new, state.newPasswordError)
            NewPasswordField(state.confirmPassword, onConfirmPasswordChange, R.string.change_password_enter_confirmation, state.confirmPasswordError)
            Spacer(Modifier.height(24.dp))
            Button(
                onClick = onSubmitClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !state.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = main, disabledContainerColor = main.copy(alpha = 0.5f)),
            ) {
                if (state.isLoading) {
                    CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.set_your_password_title), color = Color.White, style = AppTypography.label)
                }
            }
        }
    }
    if (state.showSuccessDialog) {
        AlertDialog(
            onDismissRequest = onDismissSuccessDialog,
            confirmButton = {
                TextButton(onClick = onDismissSuccessDialog) {
                    Text(stringResource(R.string.change_password_go_back), color = main)
                }
            },
            text = { Text(stringResource(R.string.change_password_confirmation_message), style = AppTypography.body) },
        )
    }
}

/** A password field with its label and, when [error] is not empty, the error below it. */
@Composable
private fun NewPasswordField(value: String, onValueChange: (String) -> Unit, label: Int, error: String) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        label = { Text(stringResource(label), style = AppTypography.caption) },
        isError = error.isNotEmpty(),
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    )
    if (error.isNotEmpty()) {
        Text(error, color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption)
    }
}

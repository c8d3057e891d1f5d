/*
 * Draws the change password form from a ChangePasswordViewState and reports each edit, click and
 * dismissal through the given lambdas, holding no state of its own. Each field shows the text and
 * error taken from the state, and an empty error string means no error. The submit button and the
 * success dialog also follow the state, so the caller switches them through isLoading and
 * showSuccessDialog. The helpers below are internal, and the unique name screen reuses the submit
 * button.
 */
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
 * The change password screen: the top bar with back, the current, new and confirmed password fields
 * with their errors, "forgot password", the submit button (a spinner while the change is sent), and
 * the dialog that tells the change went through. [modifier] may be null, as the fragment passes it.
 */
@Composable
fun ChangePasswordScreen(
    state: ChangePasswordViewState,
    onBackPressed: () -> Unit,
    onCurrentPasswordChange: (String) -> Unit,
    onNewPasswordChange: (String) -> Unit,
    onConfirmPasswordChange: (String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onDismissSuccessDialog: () -> Unit,
    modifier: Modifier?,
) {
    val main = Color(AppTheme.colors.main.toULong())
    // A null modifier falls back to the empty Modifier before the full size and background are
    // added.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.change_password_title), onBackPressed)
        Column(Modifier.padding(horizontal = 16.dp)) {
            // The order is the current password, then the forgot link, then the new password and
            // its confirmation; each field gets its own error from the state.
            PasswordField(state.currentPassword, onCurrentPasswordChange, R.string.change_password_enter_current, state.currentPasswordError)
            TextButton(onClick = onForgotPasswordClick) {
                Text(stringResource(R.string.change_password_forgot), color = main, style = AppTypography.label)
            }
            PasswordField(state.newPassword, onNewPasswordChange, R.string.change_password_enter_new, state.newPasswordError)
            PasswordField(state.confirmPassword, onConfirmPasswordChange, R.string.change_password_enter_confirmation, state.confirmPasswordError)
            // The screen title string doubles as the button's label.
            PasswordSubmitButton(R.string.change_password_title, state.isLoading, onSubmitClick)
        }
    }
    // The dialog is drawn outside the Column, over the screen, for as long as showSuccessDialog is
    // true; dismissing it only calls the callback, so the caller must clear that flag.
    if (state.showSuccessDialog) PasswordChangedDialog(onDismissSuccessDialog)
}

/** The submit button: a spinner in place of its title while [isLoading]. */
@Composable
internal fun PasswordSubmitButton(title: Int, isLoading: Boolean, onClick: () -> Unit) {
    val main = Color(AppTheme.colors.main.toULong())
    Spacer(Modifier.height(24.dp))
    // Disabling while loading blocks a second submit during one in flight; the disabled colour is
    // the main colour at half alpha, so the button keeps its hue.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        enabled = !isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = main, disabledContainerColor = main.copy(alpha = 0.5f)),
    ) {
        if (isLoading) {
            // A 20 dp spinner fits inside the 48 dp button, so swapping the title for it keeps the
            // height.
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(stringResource(title), color = Color.White, style = AppTypography.label)
        }
    }
}

/** Tells that the password was changed; its one button dismisses it. */
@Composable
internal fun PasswordChangedDialog(onDismiss: () -> Unit) {
    // A tap outside the dialog and its button both go to onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.change_password_go_back), color = Color(AppTheme.colors.main.toULong()))
            }
        },
        text = { Text(stringResource(R.string.change_password_confirmation_message), style = AppTypography.body) },
    )
}

/** A password field with its label and, when [error] is not empty, the error below it. */
@Composable
internal fun PasswordField(value: String, onValueChange: (String) -> Unit, label: Int, error: String) {
    // PasswordVisualTransformation masks only what is shown; onValueChange still receives the
    // plain text.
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
    // The red outline and this message both depend on the string being non-empty, so clearing the
    // error to an empty string hides both.
    if (error.isNotEmpty()) {
        Text(error, color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption)
    }
}

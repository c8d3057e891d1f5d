@file:JvmName("SetYourPasswordComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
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
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.set_your_password_title), onBackPressed)
        Column(Modifier.padding(horizontal = 16.dp)) {
            PasswordField(state.newPassword, onNewPasswordChange, R.string.change_password_enter_new, state.newPasswordError)
            PasswordField(state.confirmPassword, onConfirmPasswordChange, R.string.change_password_enter_confirmation, state.confirmPasswordError)
            PasswordSubmitButton(R.string.set_your_password_title, state.isLoading, onSubmitClick)
        }
    }
    if (state.showSuccessDialog) PasswordChangedDialog(onDismissSuccessDialog)
}

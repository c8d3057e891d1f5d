/*
 * Draws the email sign-in screen entirely from LoginViewState and hands every user action back
 * through the callbacks, keeping no state of its own. Edits go out through onEmailChange and
 * onPasswordChange, and each field shows only what the state passes back, so a caller that does
 * not update the state leaves the field unchanged. state.isLoading drives both the button's
 * disabled state and its spinner. Both inputs share LoginField, where the keyboard type also
 * decides whether the text is masked.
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The email sign-in form: the top bar with back, the email and password fields with their errors,
 * the sign-in button (a spinner while the sign-in runs) and the forgotten-password link.
 * [modifier] may be null, as the compiled callers pass it.
 */
@Composable
fun LoginForm(
    state: LoginViewState,
    onBack: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onLoginClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    modifier: Modifier?,
) {
    // Read once and reused for the button's fill, its half-transparent disabled fill and the
    // forgotten-password link text.
    val main = Color(AppTheme.colors.main.toULong())
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.login_fragment_button_title), onBack)
        Column(Modifier.padding(horizontal = 16.dp)) {
            LoginField(state.email, onEmailChange, R.string.login_email_placeholder, state.emailError, KeyboardType.Email)
            Spacer(Modifier.height(12.dp))
            // KeyboardType.Password is what makes LoginField mask this input; the email field gets
            // no visual transformation.
            LoginField(state.password, onPasswordChange, R.string.login_password_placeholder, state.passwordError, KeyboardType.Password)
            Spacer(Modifier.height(24.dp))
            // Disabled while isLoading, so a second tap cannot call onLoginClick during a running
            // sign-in; the disabled fill is main at alpha 0.5.
            Button(
                onClick = onLoginClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !state.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = main, disabledContainerColor = main.copy(alpha = 0.5f)),
            ) {
                // The spinner takes the label's place inside the same 48 dp button, so the button
                // keeps its size while loading.
                if (state.isLoading) {
                    CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.login_fragment_button_title), color = Color.White, style = AppTypography.label)
                }
            }
            TextButton(onClick = onForgotPasswordClick, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.login_fragment_forgot_password), color = main, style = AppTypography.body)
            }
        }
    }
}

/** One field of the form, with its error under it while the error is not empty. */
@Composable
private fun LoginField(value: String?, onChange: (String) -> Unit, placeholder: Int, error: String?, type: KeyboardType) {
    // Null and empty both count as no error: either leaves the field in its normal state and adds
    // no text below it.
    val hasError = !error.isNullOrEmpty()
    // A null value shows as an empty field; onChange receives the whole new text on each edit.
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(stringResource(placeholder), style = AppTypography.body) },
        isError = hasError,
        singleLine = true,
        visualTransformation = if (type == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
    )
    if (hasError) {
        Text(error.orEmpty(), color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption)
    }
}

/*
 * Draws the first recovery step from a PasswordRecoveryStep1State and passes each edit and tap to
 * a callback. It keeps no state of its own, so the caller must render again with a new state after
 * each change. Colors come from AppTheme as long values converted to Color.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The first password-recovery step: the top bar with back, the e-mail field with its error, and the
 * continue button (a spinner while the recovery e-mail is requested). [modifier] may be null, as the
 * compiled caller passes it.
 */
object PasswordRecoveryStep1Screen {
    /**
     * JvmStatic lets Java callers call render directly on the class, without the object's
     * instance.
     */
    @JvmStatic
    @Composable
    fun render(
        state: PasswordRecoveryStep1State,
        onBack: () -> Unit,
        onEmailChange: (String) -> Unit,
        onContinue: () -> Unit,
        modifier: Modifier?,
    ) {
        // The main color is read once because the enabled button and its half-transparent disabled
        // form both derive from it.
        val main = Color(AppTheme.colors.main.toULong())
        // The resources are needed to turn the ErrorMessage into text, since it may be a resource
        // id, a plural or plain text.
        val resources = LocalContext.current.resources
        Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
            TopBar(stringResource(R.string.password_recovery_fragment_title), onBack)
            Column(Modifier.padding(horizontal = 16.dp)) {
                OutlinedTextField(
                    value = state.email,
                    onValueChange = onEmailChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.password_recovery_email_label), style = AppTypography.caption) },
                    placeholder = { Text(stringResource(R.string.password_recovery_email_placeholder), style = AppTypography.body) },
                    isError = state.emailError != null,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
                // The error line appears right under the field, and only while emailError is set.
                state.emailError?.let {
                    Text(it.resolve(resources), color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption)
                }
                Spacer(Modifier.height(24.dp))
                Button(
                    onClick = onContinue,
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    enabled = !state.isLoading && state.email.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(containerColor = main, disabledContainerColor = main.copy(alpha = 0.5f)),
                ) {
                    // The spinner takes the label's place inside the same fixed 48dp button.
                    if (state.isLoading) {
                        CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.dialog_continue), color = Color.White, style = AppTypography.label)
                    }
                }
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The e-mail change screen: the top bar with back, the new address and its error, the password
 * that confirms it, the two-step code once the server asks for it, why the request failed (or the
 * server's merge warning), and continue (a spinner while it is sent). [modifier] may be null, as
 * the fragment passes it.
 */
@Composable
fun EmailConfirmScreen(
    state: State<EmailChangeState>,
    onBackClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onTwoStepCodeChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier?,
) {
    val value = state.value
    val red = Color(AppTheme.colors.red.toULong())
    val resources = LocalContext.current.resources
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.email_confirm_change_title), onBackClick)
        Column(Modifier.padding(horizontal = 16.dp)) {
            OutlinedTextField(
                value = value.email,
                onValueChange = onEmailChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.email_confirm_new_email_label), style = AppTypography.caption) },
                isError = value.emailError != null,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            value.emailError?.let { Text(it.resolve(resources), color = red, style = AppTypography.caption) }
            OutlinedTextField(
                value = value.password,
                onValueChange = onPasswordChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(R.string.email_confirm_password_label), style = AppTypography.caption) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            )
            if (value.needsPassword) {
                OutlinedTextField(
                    value = value.code,
                    onValueChange = onTwoStepCodeChange,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text(stringResource(R.string.email_confirm_two_step_label), style = AppTypography.caption) },
                    singleLine = true,
                )
            }
            value.submitError?.let { Text(it.resolve(resources), color = red, style = AppTypography.caption) }
            value.mergePayload?.let {
                Text(it.message.ifEmpty { stringResource(R.string.email_confirm_merge_warning) }, color = red, style = AppTypography.caption)
            }
            PasswordSubmitButton(R.string.email_confirm_dialog_confirm, value.isSubmitting, onContinueClick)
        }
    }
}

/*
 * Draws the e-mail code step from EmailConfirmCodeState alone and sends every user action out
 * through the four callbacks, so the caller owns the state and must answer each callback with a
 * new state. The field shows only state.code, so typed text appears only after onCodeChange leads
 * to a state holding it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The e-mail code screen: the top bar with back, where the code was sent, the code field with its
 * error, sending the code again (with the seconds left to wait), and continue (a spinner while the
 * code is checked).
 */
@Composable
fun EmailConfirmCodeScreen(
    state: EmailConfirmCodeState,
    onBackButtonClick: () -> Unit,
    onCodeChange: (String) -> Unit,
    onResendClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    val secondText = Color(AppTheme.colors.secondText.toULong())
    // Resources are taken here because codeError is an ErrorMessage that is turned into text only
    // when it is drawn.
    val resources = LocalContext.current.resources
    Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.email_confirm_title), onBackButtonClick)
        Column(Modifier.padding(horizontal = 16.dp)) {
            // An empty address picks the sentence that names no address, so the text never ends in
            // a lone space.
            Text(
                if (state.email.isEmpty()) stringResource(R.string.email_confirm_code_sent_no_address)
                else "${stringResource(R.string.email_confirm_code_sent)} ${state.email}",
                color = Color(AppTheme.colors.mainText.toULong()),
                style = AppTypography.body,
            )
            Text(stringResource(R.string.email_confirm_check_spam), color = secondText, style = AppTypography.caption)
            OutlinedTextField(
                value = state.code,
                onValueChange = onCodeChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(R.string.email_confirm_code_label), style = AppTypography.caption) },
                isError = state.codeError != null,
                singleLine = true,
            )
            // The error line appears only when codeError is non-null, the same condition that
            // marks the field as an error.
            state.codeError?.let {
                Text(it.resolve(resources), color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption)
            }
            // Resend is enabled only when the cooldown is exactly zero and no check is running.
            // For example, a cooldown of 30 shows the label, then "30", in the secondary colour,
            // and a cooldown of 0 shows the label alone in the main colour.
            TextButton(onClick = onResendClick, enabled = state.resendCooldownSeconds == 0 && !state.isLoading) {
                val resend = stringResource(R.string.email_confirm_code_await)
                Text(
                    if (state.resendCooldownSeconds > 0) "$resend ${state.resendCooldownSeconds}" else resend,
                    color = if (state.resendCooldownSeconds > 0) secondText else Color(AppTheme.colors.main.toULong()),
                    style = AppTypography.label,
                )
            }
            PasswordSubmitButton(R.string.email_confirm_dialog_confirm, state.isLoading, onContinueClick)
        }
    }
}

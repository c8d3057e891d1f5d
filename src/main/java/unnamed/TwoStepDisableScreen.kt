/*
 * Lays out the two-step disable screen without holding any state itself. Everything it shows comes
 * from CodeFieldState and two dialog flags, and every tap or edit goes straight to a callback.
 * Whatever the callbacks change has to come back in a new state or new flags before the screen
 * reflects it. At most one dialog is shown at a time.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The two-step disable screen: the top bar with back and info, what the code is (from the
 * authenticator app or an SMS), the code field, the confirm button (a spinner while the code is
 * checked), the Telegram bot button when it is offered, writing to support, and the success, error
 * and info dialogs.
 */
@Composable
fun TwoStepScreen(
    state: CodeFieldState,
    onBackPressed: () -> Unit,
    onCodeChange: (String) -> Unit,
    onConfirmClick: () -> Unit,
    onEmailClick: () -> Unit,
    showSuccessDialog: Boolean,
    showErrorDialog: Boolean,
    onDismissSuccessDialog: () -> Unit,
    onDismissErrorDialog: () -> Unit,
    onSendToTelegramClick: () -> Unit,
    onInfoClick: () -> Unit,
    onDismissInfoDialog: () -> Unit,
) {
    // The main colour is read once and shared by the info icon and both text buttons.
    val main = Color(AppTheme.colors.main.toULong())
    Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        // The trailing lambda is TopBar's actions slot, so the info button sits on the right and
        // TopBar adds no balancing spacer.
        TopBar(stringResource(R.string.two_step_fragment_2step_disable), onBackPressed) {
            IconButton(onClick = onInfoClick) {
                Icon(painterResource(R.drawable._ic_info_28), stringResource(R.string.two_step_login_info_message), tint = main)
            }
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            // isSms is set by TwoStepDisableHelper.initialState from the bundle's method, and
            // picks which explanation of the code is shown.
            val method = if (state.isSms) R.string.two_step_disable_via_sms else R.string.two_step_disable_via_authenticator
            Text(stringResource(method), style = AppTypography.body)
            // The field shows state.code and reports each edit through onCodeChange. It keeps no
            // text of its own, so typed digits appear only once the caller writes them back into
            // the state.
            OutlinedTextField(
                value = state.code,
                onValueChange = onCodeChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(R.string.two_step_fragment_verification_code), style = AppTypography.caption) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            PasswordSubmitButton(R.string.disable_two_step_verification, state.isLoading, onConfirmClick)
            // canSendToTelegram comes from the bundle's showTelegramBotSendButton. The button is
            // disabled while isTelegramLoading, so it cannot be tapped again while that request
            // runs.
            if (state.canSendToTelegram) {
                TextButton(onClick = onSendToTelegramClick, enabled = !state.isTelegramLoading) {
                    Text(stringResource(R.string.two_step_enable_via_telegram), color = main, style = AppTypography.label)
                }
            }
            TextButton(onClick = onEmailClick) {
                Text(stringResource(R.string.two_step_login_support_text), color = main, style = AppTypography.label)
            }
        }
    }
    when {
        // The first true branch wins: success, then error, then info. For example, with
        // showErrorDialog and showInfoDialog both true, only the error dialog shows; the info
        // dialog follows once the error flag is cleared, if its own flag is still set.
        showSuccessDialog -> TwoStepMessageDialog(R.string.two_step_fragment_disable_via_sms_alert_success, onDismissSuccessDialog)
        showErrorDialog -> TwoStepMessageDialog(R.string.two_step_fragment_disable_via_sms_alert_error, onDismissErrorDialog)
        state.showInfoDialog -> TwoStepMessageDialog(R.string.two_step_login_info_message, onDismissInfoDialog)
    }
}

/** A message with one OK button, which dismisses it. */
@Composable
private fun TwoStepMessageDialog(message: Int, onDismiss: () -> Unit) {
    // Tapping outside, pressing back and tapping OK all call the same onDismiss. The dialog stays
    // on screen until the caller turns off the flag that chose it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok), color = Color(AppTheme.colors.main.toULong())) }
        },
        text = { Text(stringResource(message), style = AppTypography.body) },
    )
}

/*
 * Holds the two-step enable screen and the step that fills in its secret. setupAuthenticator asks
 * the auth repository for the authenticator secret and writes it, or an error, into the view
 * model's state. The screen then shows that secret and forwards the code the user types, app
 * picks, copying and confirmation to its callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import arrow.core.Either
import io.ralravio.R
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.twostepenable.TwoStepEnableViewModel

/**
 * The two-step enable screen: the top bar with back and info, the authenticator apps to get
 * ("google" and "freeotp"), the secret to copy into the app, the app's code, the confirm button (a
 * spinner while a request is under way), and the info dialog. [modifier] may be null, as the
 * fragment passes it.
 */
@Composable
fun TwoStepEnableScreen(
    state: TwoStepEnableState,
    onBackPressed: () -> Unit,
    onCodeChange: (String) -> Unit,
    onConfirmClick: () -> Unit,
    onCopySecretClick: () -> Unit,
    onAuthenticatorAppClick: (String) -> Unit,
    onInfoClick: () -> Unit,
    onInfoDialogDismiss: () -> Unit,
    modifier: Modifier?,
) {
    val main = Color(AppTheme.colors.main.toULong())
    // A null modifier falls back to the plain Modifier.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        // The trailing lambda fills TopBar's actions slot with the info button, so no balancing
        // spacer is added.
        TopBar(stringResource(R.string.two_step_enable_title), onBackPressed) {
            IconButton(onClick = onInfoClick) {
                Icon(painterResource(R.drawable._ic_info_28), stringResource(R.string.two_step_enable_info_text), tint = main)
            }
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.two_step_enable_apps_text), style = AppTypography.body)
            Row {
                // The buttons pass fixed keys, "google" and "freeotp", to onAuthenticatorAppClick.
                // The handler has to recognise exactly these strings, and the labels are literal
                // text rather than string resources.
                TextButton(onClick = { onAuthenticatorAppClick("google") }) {
                    Text("Google Authenticator", color = main, style = AppTypography.label)
                }
                TextButton(onClick = { onAuthenticatorAppClick("freeotp") }) {
                    Text("FreeOTP", color = main, style = AppTypography.label)
                }
            }
            Text(stringResource(R.string.two_step_enable_secret_label), style = AppTypography.caption)
            // The secret is shown as button text, and tapping it leaves the copying to
            // onCopySecretClick. It stays empty (the state's default) until setupAuthenticator
            // succeeds.
            TextButton(onClick = onCopySecretClick) {
                Text(state.secret, color = main, style = AppTypography.body)
            }
            // The field is controlled: it shows state.code and reports edits through onCodeChange.
            // NumberPassword asks for a numeric keyboard and hides the digits.
            OutlinedTextField(
                value = state.code,
                onValueChange = onCodeChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(R.string.two_step_fragment_verification_code), style = AppTypography.caption) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            PasswordSubmitButton(R.string.two_step_enable_confirm, state.isLoading, onConfirmClick)
        }
    }
    // Only state.isShowInfoDialog controls the dialog, and both dismiss paths call
    // onInfoDialogDismiss.
    if (state.isShowInfoDialog) {
        AlertDialog(
            onDismissRequest = onInfoDialogDismiss,
            confirmButton = {
                TextButton(onClick = onInfoDialogDismiss) { Text(stringResource(R.string.ok), color = main) }
            },
            text = { Text(stringResource(R.string.two_step_enable_info_text), style = AppTypography.body) },
        )
    }
}

/** The authenticator setup: the secret for the app, from auth/totp/enable. */
internal suspend fun TwoStepEnableViewModel.setupAuthenticator() {
    // Right carries the secret, which is stored together with clearing isLoading in a single
    // update. Left carries an error whose message is shown.
    when (val result = interactor.authRepository.enableTwoStep()) {
        is Either.Right -> state.updateState { copy(secret = result.value, isLoading = false) }
        is Either.Left -> {
            // On failure, loading is cleared before the error side effect is sent, and the secret
            // keeps its previous value. This function never sets isLoading to true, so the caller
            // has to set it before the call.
            state.updateState { copy(isLoading = false) }
            offerBaseSideEffect(BaseSideEffect.ShowError(result.value.message))
        }
    }
}

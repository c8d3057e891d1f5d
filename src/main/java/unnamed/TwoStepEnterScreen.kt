/*
 * Holds the two-step sign-in screen in two overloads that share one name. The composable draws the
 * screen from TwoStepEnterState and forwards each action to a callback. The plain function builds
 * the TwoStepEnterFragment, with TwoStepEnterArgs as its arguments bundle.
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
import androidx.fragment.app.Fragment
import io.ralravio.R
import io.ralravio.feature.twosteplogin.TwoStepEnterFragment

/**
 * The two-step sign-in screen: the top bar with back and info, the code field (its error when the
 * last code was refused), the submit button (a spinner while the code is checked), dropping the
 * two-step sign-in, writing to support, and the info dialog. [modifier] may be null, as the
 * fragment passes it.
 */
@Composable
fun TwoStepEnterScreen(
    state: TwoStepEnterState,
    onBackClick: () -> Unit,
    onCodeChange: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onSupportClick: () -> Unit,
    onInfoClick: () -> Unit,
    onDismissInfoDialog: () -> Unit,
    modifier: Modifier?,
) {
    val main = Color(AppTheme.colors.main.toULong())
    // A null modifier falls back to the plain Modifier.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        // The info button fills TopBar's actions slot, so no balancing spacer is added.
        TopBar(stringResource(R.string.two_step_fragment_enter_title), onBackClick) {
            IconButton(onClick = onInfoClick) {
                Icon(painterResource(R.drawable._ic_info_28), stringResource(R.string.two_step_login_info_message), tint = main)
            }
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.two_step_login_description), style = AppTypography.body)
            // The field is controlled by state.code and onCodeChange. isError turns its outline to
            // the error colour. After TwoStepEnterState.Error replaces the state, the field is
            // empty and marked, until the caller sends a state without the error.
            OutlinedTextField(
                value = state.code,
                onValueChange = onCodeChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(R.string.two_step_fragment_enter_hint), style = AppTypography.caption) },
                isError = state.isError,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            // The invalid-code text appears under the field only while isError is true, so the
            // marked field and the message always show together.
            if (state.isError) {
                Text(stringResource(R.string.invalid_code), color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption)
            }
            // isLoading is passed straight to the submit button. TwoStepEnterState.Succeeded and
            // TwoStepEnterState.Error both set it back to false.
            PasswordSubmitButton(R.string.next, state.isLoading, onSubmitClick)
            // This button shows the string for dropping the two-step sign-in via SMS and calls
            // onLogoutClick.
            TextButton(onClick = onLogoutClick) {
                Text(stringResource(R.string.two_step_fragment_drop_two_step_via_sms), color = main, style = AppTypography.label)
            }
            TextButton(onClick = onSupportClick) {
                Text(stringResource(R.string.two_step_login_support_text), color = main, style = AppTypography.label)
            }
        }
    }
    if (state.showInfoDialog) {
        // Both dismiss paths call onDismissInfoDialog, and the dialog stays until
        // state.showInfoDialog becomes false.
        AlertDialog(
            onDismissRequest = onDismissInfoDialog,
            confirmButton = {
                TextButton(onClick = onDismissInfoDialog) { Text(stringResource(R.string.ok), color = main) }
            },
            text = { Text(stringResource(R.string.two_step_login_info_message), style = AppTypography.body) },
        )
    }
}

/** NavigationModule's two-step sign-in screen; [isFromAuth]: opened as a step of the sign-in. */
fun TwoStepEnterScreen(isFromAuth: Boolean): Fragment =
    TwoStepEnterFragment().apply { arguments = TwoStepEnterArgs(isFromAuth).toBundle() }

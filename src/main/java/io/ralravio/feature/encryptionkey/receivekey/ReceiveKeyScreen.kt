package io.ralravio.feature.encryptionkey.receivekey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.PasswordField
import unnamed.PasswordSubmitButton
import unnamed.TopBar

/**
 * Receiving the key that another device shared: a spinner while it is looked up; when none is
 * shared, or the lookup failed, the reason and a retry; when found, its password and the receive
 * button. [modifier] may be null, as the fragment passes it.
 */
@Composable
fun ReceiveKeyScreen(
    state: ReceiveKeyState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onReceiveClick: () -> Unit,
    modifier: Modifier?,
) {
    val main = Color(AppTheme.colors.main.toULong())
    val resources = LocalContext.current.resources
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.receive_key_title), onBackClick)
        when (state) {
            is ReceiveKeyState.FoundState -> Column(Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.receive_key_intro), style = AppTypography.body)
                PasswordField(state.password, onPasswordChange, R.string.receive_key_password_label, state.passwordError?.resolve(resources).orEmpty())
                PasswordSubmitButton(R.string.receive_key_button, state.isImporting, onReceiveClick)
            }
            is ReceiveKeyState.NotFoundState, is ReceiveKeyState.ErrorState -> Column(Modifier.padding(16.dp)) {
                if (state is ReceiveKeyState.ErrorState) {
                    Text(state.message.resolve(resources), color = Color(AppTheme.colors.red.toULong()), style = AppTypography.body)
                } else {
                    Text(stringResource(R.string.receive_key_not_found_title), style = AppTypography.label)
                    Text(stringResource(R.string.receive_key_not_found_message), style = AppTypography.body)
                }
                TextButton(onClick = onRetryClick) { Text(stringResource(R.string.receive_key_retry), color = main) }
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = main)
                    Text(stringResource(R.string.receive_key_loading), style = AppTypography.body)
                }
            }
        }
    }
}

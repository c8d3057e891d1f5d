package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The auth screen's sheet of the other sign-in methods: QR code and SSO. [isDev] is the auth
 * state's dev-host flag; the sheet offers the same methods either way.
 */
object DiagnosticsSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(
        sheetState: SheetState,
        isDev: Boolean,
        onDismiss: () -> Unit,
        onQrSignIn: () -> Unit,
        onSsoSignIn: () -> Unit,
        modifier: Modifier?,
    ) {
        ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier ?: Modifier, sheetState = sheetState) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    stringResource(R.string.auth_fragment_choose_method_title),
                    color = Color(AppTheme.colors.mainText.toULong()),
                    style = AppTypography.title,
                )
                Spacer(Modifier.height(16.dp))
                OutlinedButton(onClick = onQrSignIn, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.auth_fragment_qr_signin_button), style = AppTypography.label)
                }
                Spacer(Modifier.height(8.dp))
                OutlinedButton(onClick = onSsoSignIn, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.auth_fragment_sso_signin_button), style = AppTypography.label)
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

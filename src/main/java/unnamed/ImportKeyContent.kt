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
 * Importing an encryption key from a file: the top bar with back, the file's password with its
 * error, and the import button (a spinner while the key is imported).
 */
@Composable
fun ImportKeyContent(
    state: ImportKeyState,
    onBackClick: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onImportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.import_key_title), onBackClick)
        Column(Modifier.padding(horizontal = 16.dp)) {
            PasswordField(state.password, onPasswordChange, R.string.import_key_enter_password, state.passwordError.orEmpty())
            PasswordSubmitButton(R.string.import_key_button, state.isLoading, onImportClick)
        }
    }
}

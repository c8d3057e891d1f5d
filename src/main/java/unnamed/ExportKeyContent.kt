/*
 * Renders the export key screen from an ExportKeyState and keeps no state of its own. Each edit
 * and the export tap go back through the callbacks, and the fields change only when the caller
 * passes a new state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * Exporting the encryption key to a file: the top bar with back, the file's name, the password and
 * its confirmation, each with its error, and the export button (a spinner while the file is written).
 */
@Composable
fun ExportKeyScreen(
    state: ExportKeyState,
    onBackPressed: () -> Unit,
    onFileNameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onConfirmPasswordChange: (String) -> Unit,
    onExportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each theme colour goes through toULong to build a Compose Color from its packed value, as
    // the other colours here do.
    Column(modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.export_key_title), onBackPressed)
        Column(Modifier.padding(horizontal = 16.dp)) {
            // The field is marked as an error whenever fileNameError is set, and that same message
            // is printed beneath it.
            OutlinedTextField(
                value = state.fileName,
                onValueChange = onFileNameChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(R.string.export_key_file_name), style = AppTypography.caption) },
                placeholder = { Text(stringResource(R.string.export_key_file_name_placeholder), style = AppTypography.caption) },
                isError = state.fileNameError != null,
                singleLine = true,
            )
            state.fileNameError?.let { Text(it, color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption) }
            // PasswordField takes its error as a non-null string, so a null passwordError is
            // passed as an empty one.
            PasswordField(state.password, onPasswordChange, R.string.export_key_enter_password, state.passwordError.orEmpty())
            PasswordField(state.confirmPassword, onConfirmPasswordChange, R.string.export_key_confirm_password, state.confirmPasswordError.orEmpty())
            // A tap goes straight to onExportClick, and nothing here checks that the two passwords
            // match. isExporting is passed on to the button.
            PasswordSubmitButton(R.string.export_key_button, state.isExporting, onExportClick)
        }
    }
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Importing an encryption key from a file (ImportKeyScreen.ImportKeyContent): the top bar with back,
 * the file's password with its error, and the import button (a spinner while the key is imported).
 */
@Composable
fun ImportKeyContent(
    state: ImportKeyState,
    onBackClick: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onImportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ImportKeyScreen.ImportKeyContent(state, onBackClick, onPasswordChange, onImportClick, modifier, currentComposer, 0)
}

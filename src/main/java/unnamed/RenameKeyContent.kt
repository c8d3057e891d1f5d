/*
 * Compose screen for renaming a key, drawn entirely from RenameKeyUiState and reporting back,
 * edits and save through the callbacks. It keeps no state of its own, so the field shows a typed
 * character only after the caller stores the onNameChange value back into state.keyName.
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
 * Renaming an encryption key: the top bar with back, the key's name (its current name at first)
 * and the save button (a spinner while the name is saved).
 */
@Composable
fun RenameKeyScreen(
    state: RenameKeyUiState,
    onClickBack: () -> Unit,
    onNameChange: (String) -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its constraints apply before fillMaxSize; the theme's
    // background value is converted with toULong() and wrapped as Color's packed value.
    Column(modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.rename_key_title), onClickBack)
        // Only the inner column is padded, so the top bar keeps the full width.
        Column(Modifier.padding(horizontal = 16.dp)) {
            // singleLine keeps the name on one line, so the keyboard's Enter adds no line break to
            // it.
            OutlinedTextField(
                value = state.keyName,
                onValueChange = onNameChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(R.string.rename_key_name_label), style = AppTypography.caption) },
                placeholder = { Text(stringResource(R.string.rename_key_name_placeholder), style = AppTypography.caption) },
                singleLine = true,
            )
            // Nothing here checks the name before onSaveClick is called, so an empty name is still
            // sent.
            PasswordSubmitButton(R.string.rename_key_button, state.isLoading, onSaveClick)
        }
    }
}

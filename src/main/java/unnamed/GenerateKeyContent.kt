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
 * Generating a new encryption key: the top bar with back, the key's name and the generate button
 * (a spinner while the key is generated; a blank name generates nothing). [modifier] may be null,
 * as the fragment passes it.
 */
@Composable
fun GenerateKeyContent(
    state: GenerateKeyState,
    onBackPressed: () -> Unit,
    onKeyNameChange: (String) -> Unit,
    onGenerateClick: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.generate_key_title), onBackPressed)
        Column(Modifier.padding(horizontal = 16.dp)) {
            OutlinedTextField(
                value = state.keyName,
                onValueChange = onKeyNameChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(R.string.generate_key_name_label), style = AppTypography.caption) },
                placeholder = { Text(stringResource(R.string.generate_key_name_placeholder), style = AppTypography.caption) },
                singleLine = true,
            )
            PasswordSubmitButton(R.string.generate_key_button, state.isLoading, onGenerateClick)
        }
    }
}

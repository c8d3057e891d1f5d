/*
 * Renders the unique name editor from a ChatState and reports edits and clicks through the given
 * lambdas. The name field turns red whenever saveError is set, and the matching message appears
 * below the two rule lines, each coloured by its ValidationError2. The code field appears only
 * while the state asks for two-step confirmation. The save button is the password screen's submit
 * button, disabled with a spinner while isSaving.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The change unique name screen: the top bar with back, the name field with its clear button, the
 * two rules (length, characters) marked as met or broken, why the save failed, the two-step code
 * field once the server asks for it, and the save button (a spinner while saving). [modifier] may
 * be null, as the fragment passes it.
 */
@Composable
fun ChangeUniqueNameContent(
    state: ChatState,
    onBackClick: () -> Unit,
    onUniqueNameChange: (String) -> Unit,
    onClearUniqueNameClick: () -> Unit,
    onCodeChange: (String) -> Unit,
    onSubmitClick: () -> Unit,
    modifier: Modifier?,
) {
    val red = Color(AppTheme.colors.red.toULong())
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.change_uniquename_title), onBackClick)
        Column(Modifier.padding(horizontal = 16.dp)) {
            OutlinedTextField(
                value = state.uniqueName,
                onValueChange = onUniqueNameChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.profile_username_placeholder), style = AppTypography.caption) },
                isError = state.saveError != null,
                singleLine = true,
                trailingIcon = if (state.uniqueName.isEmpty()) null else {
                    {
                        IconButton(onClick = onClearUniqueNameClick) {
                            Icon(painterResource(R.drawable._ic_close_16), null)
                        }
                    }
                },
            )
            Text(stringResource(R.string.profile_username_note), color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.caption)
            RuleLine(R.string.profile_username_rule_min_length, state.validation.length)
            RuleLine(R.string.profile_username_rule_characters, state.validation.format)
            // The when has no else branch, so every error case needs its own message here; a null
            // saveError gives no message.
            val error = when (state.saveError) {
                ChatListAction.UpdateChatNameError.AlreadyTaken -> R.string.profile_username_error_taken
                ChatListAction.UpdateChatNameError.ChangeNotAllowed -> R.string.profile_username_error_already_changed
                // A format error reuses the characters rule's text rather than a message of its
                // own.
                ChatListAction.UpdateChatNameError.InvalidFormat -> R.string.profile_username_rule_characters
                ChatListAction.UpdateChatNameError.Unexpected -> R.string.unknown_error
                null -> null
            }
            if (error != null) {
                Text(stringResource(error), color = red, style = AppTypography.caption)
            }
            // The name field stays editable while the code field is shown.
            if (state.twoStepRequired) {
                OutlinedTextField(
                    value = state.twoStepCode,
                    onValueChange = onCodeChange,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text(stringResource(R.string.two_step_fragment_verification_code), style = AppTypography.caption) },
                    singleLine = true,
                )
            }
            // The save label goes to the shared submit button, which disables itself while
            // isSaving.
            PasswordSubmitButton(R.string.dialog_save, state.isSaving, onSubmitClick)
        }
    }
}

/** One rule of the name: grey until the name is typed, then green when met and red when broken. */
@Composable
private fun RuleLine(text: Int, result: ValidationError2) {
    // Every one of the three states maps to a colour; Unchecked keeps the note's grey until the
    // name is checked.
    val color = when (result) {
        ValidationError2.Unchecked -> AppTheme.colors.secondText
        ValidationError2.Satisfied -> AppTheme.colors.green
        ValidationError2.Violated -> AppTheme.colors.red
    }
    Text(stringResource(text), Modifier.padding(top = 4.dp), color = Color(color.toULong()), style = AppTypography.caption)
}

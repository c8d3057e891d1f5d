/*
 * Draws one organization's status editor from the view state and sends every user action back
 * through the callbacks, keeping no state of its own. The top bar is always shown, and the body
 * below it is one of three states. The quick choices hand back resolved text, so the handler gets
 * the same kind of value as a typed edit.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The user's status in one organization: the top bar with back and save, then a spinner while it
 * loads, retry when that failed, else the status field with its clear button and the quick
 * choices that fill it.
 */
@Composable
fun TeamStatus(
    state: State<OrgStatusViewState>,
    onBackPressed: () -> Unit,
    onSaveClick: () -> Unit,
    onStatusChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onQuickStatusClick: (String) -> Unit,
    onRetryClick: () -> Unit,
) {
    // The State is read here, in the screen's own scope, so every new view state recomposes the
    // whole screen.
    val value = state.value
    // Theme color values go through toULong into Color's raw-value constructor; main marks active
    // and tappable elements, secondText the disabled check mark and hints.
    val main = Color(AppTheme.colors.main.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        // An empty orgTitle falls back to the generic title. The save test trims only the typed
        // text, so with savedStatus "Away" the text " Away " counts as unchanged. Saving also
        // stays off while loading or saving.
        TopBar(value.orgTitle.ifEmpty { stringResource(R.string.statuses_team_title) }, onBackPressed, actions = {
            // Saving is offered only when the typed status differs from the saved one.
            val changed = value.status.trim() != value.savedStatus && !value.isSaving && !value.isLoading
            IconButton(onClick = onSaveClick, enabled = changed) {
                Icon(painterResource(R.drawable._ic_check_28), stringResource(R.string.dialog_save), tint = if (changed) main else secondText)
            }
        })
        // The order of the branches matters: isLoading is tested before hasError, so a state that
        // is both shows the spinner. The editor appears only when neither flag is set.
        when {
            value.isLoading -> Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
                CircularProgressIndicator(color = main)
            }
            // The whole error row is one button, and a tap on it only calls onRetryClick.
            value.hasError -> TextButton(onClick = onRetryClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.unknown_error), color = main, style = AppTypography.label)
            }
            else -> Column(Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.statuses_team_status), color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.body)
                Text(stringResource(R.string.statuses_team_visible_to_members), color = secondText, style = AppTypography.caption)
                // The field shows value.status and sends each edit to onStatusChange without a
                // copy of its own, so typed text appears only once the new state comes back. The
                // clear icon is shown only while the text is not empty.
                OutlinedTextField(
                    value = value.status,
                    onValueChange = onStatusChange,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    placeholder = { Text(stringResource(R.string.statuses_team_placeholder), style = AppTypography.caption) },
                    trailingIcon = if (value.status.isEmpty()) null else {
                        { IconButton(onClick = onClearClick) { Icon(painterResource(R.drawable._ic_close_16), null) } }
                    },
                )
                Text(stringResource(R.string.statuses_quick_choice), Modifier.padding(top = 16.dp), color = secondText, style = AppTypography.caption)
                // One button is shown per QuickStatus entry, below the field.
                for (quick in QuickStatus.getEntries()) {
                    // The text is resolved in the current locale, and that resolved text, not the
                    // entry itself, is what onQuickStatusClick receives.
                    val text = stringResource(quick.textRes)
                    TextButton(onClick = { onQuickStatusClick(text) }) {
                        Text(text, color = main, style = AppTypography.body)
                    }
                }
            }
        }
    }
}

/*
 * Shows the recipient picker as a close button with a title, a search field, a scrollable list of
 * the members in state.shownUsers, and a send button that becomes a spinner while state.isLoading.
 * Each row reports taps by user id through onSelectClick. The screen keeps no state of its own:
 * the query, the choice and the send go back to the caller, which passes in a new state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The recipients of an encrypted message: the chat's members who have a key, found by name, each
 * chosen or not; send goes to the chosen ones.
 */
@Composable
fun SelectRecipientsScreen(
    state: SelectRecipientsState,
    onClose: () -> Unit,
    onSearchChange: (String) -> Unit,
    onSelectClick: (Int) -> Unit,
    onSend: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the empty Modifier.
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) {
                Icon(painterResource(R.drawable._ic_close_24), stringResource(R.string.back))
            }
            Text(stringResource(R.string.select_recipients_title))
        }
        OutlinedTextField(
            value = state.query,
            onValueChange = onSearchChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.select_recipients_search_hint)) },
        )
        // weight(1f) gives the list the height left over, which keeps the button below it.
        LazyColumn(Modifier.weight(1f)) {
            items(state.shownUsers) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { onSelectClick(item.user.id) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The row and the checkbox both call onSelectClick with the same id, so a tap
                    // on either toggles that member.
                    Checkbox(checked = item.selected, onCheckedChange = { onSelectClick(item.user.id) })
                    Column {
                        // When the display name is null this falls back to the unique name, then
                        // to empty text; the @ line shows only when there is a unique name.
                        Text(item.user.name ?: item.user.uniqueName.orEmpty())
                        item.user.uniqueName?.let { Text("@$it") }
                    }
                }
            }
        }
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            // Disabled while no member is chosen, as toggle sets it.
            Button(onClick = onSend, enabled = !state.isButtonDisabled) {
                Text(stringResource(R.string.select_recipients_send_button))
            }
        }
    }
}

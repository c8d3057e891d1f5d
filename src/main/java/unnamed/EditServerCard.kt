package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The server list screen's card: a note, the chosen endpoint's [title] (a tap opens the list,
 * [onCardAction]) and the switch that lets the app choose the endpoint itself ([onAutoChooseChange]).
 */
@Composable
fun EditServerCard(state: EditServerState, onCardAction: () -> Unit, title: String, onAutoChooseChange: (Boolean) -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.edit_server_card_message), color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.bodySmall)
        Text(stringResource(R.string.edit_server_dropdown_label), Modifier.padding(top = 12.dp), color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.bodySmall)
        Text(title, Modifier.fillMaxWidth().clickable(onClick = onCardAction).padding(vertical = 8.dp), color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.subtitle)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.edit_server_switch_label), Modifier.weight(1f), color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.body)
            Switch(checked = state.autoChoose, onCheckedChange = onAutoChooseChange)
        }
    }
}

/**
 * The list of servers to choose from: one row each, the one whose api is [selectedApi] checked;
 * apply hands on the checked one, close leaves the choice as it was.
 */
@Composable
fun ManualEditServerAddressContent(
    endpoints: List<EndpointOption>,
    selectedApi: String?,
    onApplyChanges: (EndpointOption) -> Unit,
    onCloseScreen: () -> Unit,
) {
    var checked by remember(selectedApi) { mutableStateOf(endpoints.firstOrNull { it.api == selectedApi }) }
    AlertDialog(
        onDismissRequest = onCloseScreen,
        title = { Text(stringResource(R.string.edit_server_select_title)) },
        text = {
            Column {
                endpoints.forEach { option ->
                    Row(Modifier.fillMaxWidth().clickable { checked = option }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = option == checked, onClick = { checked = option })
                        Text(option.name, style = AppTypography.body)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { checked?.let(onApplyChanges) ?: onCloseScreen() }, enabled = checked != null) {
                Text(stringResource(R.string.dialog_ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onCloseScreen) { Text(stringResource(R.string.dialog_cancel)) }
        },
    )
}

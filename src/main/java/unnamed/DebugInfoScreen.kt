/*
 * Lays out a top bar over a scrollable column of three titled sections of tappable rows, each row
 * forwarding its tap to a callback from the caller. Two rows do not call their callback at once.
 * They store a message and the action in remembered state, and a dialog drawn while that state is
 * set runs the action only on confirm. DebugSection and DebugRow keep the section titles and the
 * rows uniform.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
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
 * The debug screen: the API address in use with the server, feature toggle and changelog entries;
 * the diagnostics actions (sending them shows a spinner while the archive is built); and the
 * dangerous ones, dropping the database and deleting the profile after a confirmation.
 * [modifier] may be null, as the fragment passes it.
 */
@Composable
fun DebugInfoScreen(
    state: DebugInfoUiState,
    onBackPressed: () -> Unit,
    onDropDatabase: () -> Unit,
    onCloseApp: () -> Unit,
    onUpdateAuth: () -> Unit,
    onCopyPushDump: () -> Unit,
    onDeleteProfile: () -> Unit,
    onShareDiagnostics: () -> Unit,
    onRemoveLogs: () -> Unit,
    onEditServerAddress: () -> Unit,
    onFeatureToggles: () -> Unit,
    onChangelog: () -> Unit,
    modifier: Modifier?,
) {
    // The pending confirmation is a string resource for the message plus the action to run, and
    // null means no dialog. It is held with remember, so it lasts while this composable stays in
    // the composition.
    var confirm by remember { mutableStateOf<Pair<Int, () -> Unit>?>(null) }
    // A null modifier falls back to the empty Modifier, so the full size and the background still
    // apply.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.debug_info_title), onBackPressed)
        Column(Modifier.verticalScroll(rememberScrollState())) {
            DebugSection(R.string.debug_info_section_configuration)
            // An empty endpoint shows the change-server text instead, so the row is never blank.
            DebugRow(state.endpoint.ifEmpty { stringResource(R.string.auth_change_server) }, onEditServerAddress)
            DebugRow(stringResource(R.string.feature_toggles_title), onFeatureToggles)
            DebugRow(stringResource(R.string.advanced_options_changelog), onChangelog)
            DebugSection(R.string.debug_info_section_diagnostics)
            // While state.isLoading is true, this row is not clickable and shows its spinner, so a
            // second tap does nothing during one export.
            DebugRow(stringResource(R.string.send_logs), onShareDiagnostics, state.isLoading)
            DebugRow(stringResource(R.string.debug_info_remove_logs), onRemoveLogs)
            DebugRow(stringResource(R.string.copy_push_dump), onCopyPushDump)
            DebugRow(stringResource(R.string.update_auth), onUpdateAuth)
            DebugSection(R.string.debug_info_section_danger)
            // These rows set confirm instead of calling the action. For example, tapping drop
            // database stores the drop-database message with onDropDatabase, and nothing runs
            // until confirm is pressed.
            DebugRow(stringResource(R.string.drop_database), { confirm = R.string.debug_info_confirm_drop_database_message to onDropDatabase })
            DebugRow(stringResource(R.string.profile_delete_profile_title), { confirm = R.string.debug_info_confirm_delete_profile_message to onDeleteProfile })
            // Closing the app runs at once, with no confirmation.
            DebugRow(stringResource(R.string.close_application), onCloseApp)
        }
    }
    // Dismissing clears confirm without running the action. Confirming clears it before running
    // the action, so the dialog is removed on the next composition either way.
    confirm?.let { (message, action) ->
        AlertDialog(
            onDismissRequest = { confirm = null },
            confirmButton = {
                TextButton(onClick = { confirm = null; action() }) {
                    Text(stringResource(R.string.debug_info_confirm), color = Color(AppTheme.colors.red.toULong()))
                }
            },
            text = { Text(stringResource(message), style = AppTypography.body) },
        )
    }
}

@Composable
private fun DebugSection(title: Int) {
    Text(
        stringResource(title),
        Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
        color = Color(AppTheme.colors.secondText.toULong()),
        style = AppTypography.caption,
    )
}

/** One action: its title, a spinner at its end while [isLoading]. */
@Composable
private fun DebugRow(title: String, onClick: () -> Unit, isLoading: Boolean = false) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = !isLoading, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), style = AppTypography.body)
        // The title takes the remaining width through weight, leaving the spinner its fixed size
        // at the row's end.
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), color = Color(AppTheme.colors.main.toULong()), strokeWidth = 2.dp)
    }
}

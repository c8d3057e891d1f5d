/*
 * Draws the statuses screen from a ProfileStatusesViewState and turns user input into the
 * callbacks it is given, without changing state itself. A fixed top bar sits above one scrolling
 * list. The list's first item holds the global status field and the teams header. What follows
 * depends on the collapsed flag and the load state. Theme colours are packed longs and are turned
 * into Compose colours here.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The statuses screen: the top bar with back and save, the global status field (visible to all)
 * with its clear button, then the organisations' statuses under a header that collapses them: a
 * spinner while they load, retry when that failed, the organisations with a status and those
 * without one; a tap opens the organisation's status.
 */
@Composable
fun ProfileStatusesScreen(
    state: ProfileStatusesViewState,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onGlobalStatusChange: (String) -> Unit,
    onClear: () -> Unit,
    onToggleTeams: () -> Unit,
    onOrgClick: (UserOrgStatus) -> Unit,
    onRetry: () -> Unit,
) {
    // AppTheme colours are stored as packed longs; toULong restores the bits that Color expects.
    val main = Color(AppTheme.colors.main.toULong())
    val mainText = Color(AppTheme.colors.mainText.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        // Back and the save action live in the top bar, so they stay visible while the list
        // scrolls.
        TopBar(stringResource(R.string.statuses_global_and_team_title), onBack, actions = {
            // Saving is offered only when the typed status differs from the saved one.
            val changed = state.globalStatus.trim() != state.savedGlobalStatus && !state.isSaving
            IconButton(onClick = onSave, enabled = changed) {
                // The tint follows the same condition as enabled, so a disabled save looks grey.
                Icon(painterResource(R.drawable._ic_check_28), stringResource(R.string.dialog_save), tint = if (changed) main else secondText)
            }
        })
        // weight(1f) gives the list the height left below the top bar.
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            // The field and the teams header share one list item, so they scroll together with the
            // organisations.
            item {
                Text(stringResource(R.string.statuses_global), color = mainText, style = AppTypography.body)
                Text(stringResource(R.string.statuses_global_visible_to_all), color = secondText, style = AppTypography.caption)
                // The clear button is shown only while the field is non-empty. Clearing only
                // empties the field; nothing is saved until save is tapped.
                OutlinedTextField(
                    value = state.globalStatus,
                    onValueChange = onGlobalStatusChange,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    placeholder = { Text(stringResource(R.string.statuses_global_placeholder), style = AppTypography.caption) },
                    trailingIcon = if (state.globalStatus.isEmpty()) null else {
                        { IconButton(onClick = onClear) { Icon(painterResource(R.drawable._ic_close_16), null) } }
                    },
                )
                // The whole header row toggles the list. The label offers "expand" while collapsed
                // and "collapse" while open.
                Row(Modifier.fillMaxWidth().padding(top = 16.dp).clickable(onClick = onToggleTeams), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(R.string.statuses_teams), color = mainText, style = AppTypography.body)
                    Text(
                        stringResource(if (state.isTeamStatusesCollapsed) R.string.statuses_expand else R.string.statuses_collapse),
                        color = main,
                        style = AppTypography.caption,
                    )
                }
            }
            // While collapsed, the header is the list's last item, whatever the load state.
            if (!state.isTeamStatusesCollapsed) {
                // The branches are checked in order: loading wins over an error, an error wins
                // over an empty result. Organisations with a status come before those without,
                // each keyed by orgId, so an id in both lists would break the list's unique-key
                // rule.
                when {
                    state.isLoading -> item { CircularProgressIndicator(Modifier.padding(16.dp), color = main) }
                    state.hasError -> item {
                        // The retry button carries the generic error text and reloads through
                        // onRetry.
                        TextButton(onClick = onRetry) { Text(stringResource(R.string.unknown_error), color = main, style = AppTypography.label) }
                    }
                    state.orgsWithStatus.isEmpty() && state.orgsWithoutStatus.isEmpty() -> item {
                        // Only shown when both lists are empty after a successful load.
                        Text(stringResource(R.string.statuses_no_teams), Modifier.padding(vertical = 8.dp), color = secondText, style = AppTypography.caption)
                    }
                    else -> items(state.orgsWithStatus + state.orgsWithoutStatus, key = { it.orgId }) { org ->
                        Column(Modifier.fillMaxWidth().clickable { onOrgClick(org) }.padding(vertical = 8.dp)) {
                            Text(org.orgTitle, color = mainText, style = AppTypography.body)
                            // ifBlank also treats a status of only spaces as missing and shows the
                            // placeholder.
                            Text(org.status.ifBlank { stringResource(R.string.statuses_team_placeholder) }, color = secondText, style = AppTypography.caption)
                        }
                    }
                }
            }
        }
    }
}

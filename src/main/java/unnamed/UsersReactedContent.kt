/*
 * Draws one UsersReactedState in a modal bottom sheet: a close button, then exactly one of a
 * spinner, an error with retry, an empty text, or the reaction tabs with the open tab's users. The
 * cases are checked in that order, so loading wins over an error and an error wins over an empty
 * list. The sheet only reads the state, and tab choice, closing, retry and user taps all go out
 * through the lambdas. The selected tab is found by normalizing both the stored reaction and each
 * tab's reaction with ReactionKeys.normalize.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The users-reacted sheet: a tab per reaction with its count, and the users of the open tab; a
 * user opens their profile. While loading a spinner shows, after a failed load the error and retry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UsersReactedFragmentContent(
    state: UsersReactedState,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit,
    onTabClick: (String) -> Unit,
    onUserClick: (Int) -> Unit,
    onRetryClick: () -> Unit,
) {
    // Swiping the sheet away or tapping outside it calls onDismissRequest, while the close button
    // calls onClose instead.
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = onClose) {
                    // The close icon's content description is the back string.
                    Icon(painterResource(R.drawable._ic_close_24), stringResource(R.string.back))
                }
            }
            when {
                // While loading, the spinner replaces everything below the close button, even the
                // tabs.
                state.isLoading -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                // An error shows only a generic message, whatever the cause.
                state.isError -> Column(
                    Modifier.fillMaxWidth().padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.unknown_error))
                    TextButton(onClick = onRetryClick) { Text(stringResource(R.string._retry)) }
                }
                // Once loaded with no tabs, the sheet shows the empty text and no tab row.
                state.tabs.isEmpty() -> Text(stringResource(R.string._reactions_empty), Modifier.padding(24.dp))
                else -> {
                    // A null selected reaction gives a null key, so no tab should match it.
                    val selectedKey = state.selectedReaction?.let(ReactionKeys::normalize)
                    // With no match, indexOfFirst gives -1 and coerceAtLeast turns it into 0, so
                    // the first tab opens. For example, with tabs for two reactions and nothing
                    // selected, tab 0 is shown.
                    val selected = state.tabs.indexOfFirst { ReactionKeys.normalize(it.reaction) == selectedKey }
                        .coerceAtLeast(0)
                    // Each tab label is the reaction and the size of that tab's rows list.
                    ScrollableTabRow(selectedTabIndex = selected) {
                        state.tabs.forEachIndexed { index, tab ->
                            Tab(
                                selected = index == selected,
                                onClick = { onTabClick(tab.reaction) },
                                text = { Text("${tab.reaction} ${tab.rows.size}") },
                            )
                        }
                    }
                    LazyColumn {
                        // selected is always a valid index here, because this branch has at least
                        // one tab and the value is at least 0.
                        items(state.tabs[selected].rows) { row ->
                            // The user's avatar with their presence, as the flow fills them, before the names.
                            Row(
                                Modifier.fillMaxWidth().clickable { onUserClick(row.user.id) }
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The avatar is drawn at 36 from the thumbnail of the user's
                                // avatar URL, with the row's presence.
                                AvatarComposables.Avatar(row.user.avatarUrl.thumbUrl, row.presence, null, 36f, 0f, 0f, currentComposer, 0, 52)
                                Column(Modifier.padding(start = 8.dp)) {
                                    // The name falls back to the unique name, then to empty text.
                                    Text(row.user.name ?: row.user.uniqueName.orEmpty())
                                    // The '@' line appears only when the user has a unique name.
                                    row.user.uniqueName?.let { Text("@$it") }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Draws a tag's settings in one of two modes, chosen by viewState.isSearchActive: a search over
 * the user's chats with check boxes, or the chats the tag holds with their counts and a delete
 * row. Focusing the field turns search on through onSearchActiveChange. Cancel clears the focus
 * and calls onCancelSearchClick. Apart from that focus change, nothing here changes state; every
 * choice is sent out through the callbacks, by chat id.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * A tag's settings: the top bar with the tag and back, the search over the user's chats (each
 * with its check box to attach or detach it, or that nothing was found), or, without a search, the chats the tag holds (each
 * can be detached) with how many it holds and how many of them are not in the user's list; then deleting the tag. [modifier] may be null, as
 * the fragment passes it.
 */
@Composable
fun ChatTagSettingsContent(
    viewState: ChatTagSettingsViewState,
    onBackPressed: () -> Unit,
    onQueryChange: (String) -> Unit,
    onSearchActiveChange: (Boolean) -> Unit,
    onCancelSearchClick: () -> Unit,
    onAttachChatClick: (Int) -> Unit,
    onDetachChatClick: (Int) -> Unit,
    onDeleteTagClick: () -> Unit,
    modifier: Modifier?,
) {
    // The text and red colours are read once and shared by both modes.
    val mainText = Color(AppTheme.colors.mainText.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    val red = Color(AppTheme.colors.red.toULong())
    // The focus manager is captured during composition because the Cancel click handler cannot
    // read LocalFocusManager.
    val focusManager = LocalFocusManager.current
    // A null modifier falls back to a bare Modifier.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        // The "#" is added here, in front of viewState.tag, for the title.
        TopBar("#" + viewState.tag, onBackPressed)
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field shows viewState.query, so typed text appears only once the owner feeds it
            // back after onQueryChange. Only gaining focus is reported; losing focus reports
            // nothing, so search stays on until Cancel.
            OutlinedTextField(
                value = viewState.query,
                onValueChange = onQueryChange,
                modifier = Modifier.weight(1f).onFocusChanged { if (it.isFocused) onSearchActiveChange(true) },
                placeholder = { Text(stringResource(R.string.chat_tag_settings_search_hint), style = AppTypography.body) },
                singleLine = true,
            )
            if (viewState.isSearchActive) {
                // The field lets go of the focus, so that a tap on it searches again.
                TextButton(onClick = { focusManager.clearFocus(); onCancelSearchClick() }) {
                    Text(stringResource(R.string.dialog_cancel), color = Color(AppTheme.colors.main.toULong()))
                }
            }
        }
        if (viewState.isSearchActive) {
            Text(stringResource(R.string.chat_tag_settings_choose_chats_hint), Modifier.padding(16.dp), color = secondText, style = AppTypography.caption)
            // "Nothing found" needs both an empty result and a non-blank query, so a search with
            // an empty field shows only the hint above.
            if (viewState.searchChats.isEmpty() && viewState.query.isNotBlank()) {
                Text(stringResource(R.string.nothing_found), Modifier.padding(horizontal = 16.dp), color = secondText, style = AppTypography.body)
            }
            // In search mode the list takes all the remaining height, and there is no delete row.
            LazyColumn(Modifier.weight(1f)) {
                // Rows are keyed by chat id, and a repeated id makes LazyColumn throw. A tap on
                // the row picks the callback from isAttached: for example, an unattached chat
                // calls onAttachChatClick(id).
                items(viewState.searchChats, key = { it.id }) { chat ->
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable { if (chat.isAttached) onDetachChatClick(chat.id) else onAttachChatClick(chat.id) }
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The box shows only isAttached, so it flips once the owner updates the
                        // list. Its new checked value picks the same callback as a row tap: true
                        // attaches, false detaches.
                        Checkbox(
                            checked = chat.isAttached,
                            onCheckedChange = { if (it) onAttachChatClick(chat.id) else onDetachChatClick(chat.id) },
                        )
                        Text(chat.title, color = mainText, style = AppTypography.body)
                    }
                }
            }
        } else {
            Row(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.chat_tag_settings_attached_title), Modifier.weight(1f), color = secondText, style = AppTypography.caption)
                // Each count is passed twice, once to choose the plural form and once as the
                // number that fills it; a count of 3 picks English's "other" form and shows 3.
                val attached = pluralStringResource(R.plurals.chat_tag_settings_attached_count, viewState.attachedCount, viewState.attachedCount)
                val hidden = pluralStringResource(R.plurals.chat_tag_settings_attached_hidden_count, viewState.attachedHiddenCount, viewState.attachedHiddenCount)
                // The two plural phrases fill the summary string's two placeholders, attached
                // count first.
                Text(stringResource(R.string.chat_tag_settings_attached_summary, attached, hidden), color = secondText, style = AppTypography.caption)
            }
            // The empty text depends on attachedCount being 0, not on attachedChats being empty.
            if (viewState.attachedCount == 0) {
                Text(stringResource(R.string.chat_tag_settings_attached_empty), Modifier.padding(horizontal = 16.dp), color = secondText, style = AppTypography.body)
            }
            LazyColumn(Modifier.weight(1f)) {
                // Rows in this mode can only detach, through their close button.
                items(viewState.attachedChats, key = { it.id }) { chat ->
                    Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(chat.title, Modifier.weight(1f), color = mainText, style = AppTypography.body)
                        IconButton(onClick = { onDetachChatClick(chat.id) }) {
                            Icon(painterResource(R.drawable._ic_close_24), null, tint = secondText)
                        }
                    }
                }
            }
            // The row cannot be tapped while isDeleting is true, so repeated taps during a delete
            // do nothing. clickable comes before padding, so the whole padded area responds. The
            // weighted list above keeps the row at the bottom.
            Row(
                Modifier.fillMaxWidth().clickable(enabled = !viewState.isDeleting, onClick = onDeleteTagClick).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and the label are both red.
                Icon(painterResource(R.drawable._ic_trash_24), null, tint = red)
                Text(stringResource(R.string.chat_tag_settings_delete_tag), Modifier.padding(start = 12.dp), color = red, style = AppTypography.label)
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The share screen: the chats to send the shared text or files to. The top bar has back and the
 * search toggle; with search open, the query field; the selected tags with their clear button;
 * then the chats as the chat list draws them (a tap asks to send there). [dialogState] takes the
 * list's taps and pull to refresh, [modifier] may be null.
 */
@Composable
fun ShareScreen(
    state: ShareViewState,
    onBackPressed: () -> Unit,
    onSearchToggle: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onClearTagFilter: () -> Unit,
    dialogState: ChatListCallbacks,
    onSendConfirm: () -> Unit,
    onSendDialogDismiss: () -> Unit,
    modifier: Modifier?,
    listState: LazyListState,
) {
    val mainText = Color(AppTheme.colors.mainText.toULong())
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.share_appbar_title), onBackPressed, actions = {
            IconButton(onClick = onSearchToggle) {
                Icon(
                    painterResource(if (state.isSearchVisible) R.drawable._ic_close_24 else R.drawable._ic_search_24),
                    stringResource(if (state.isSearchVisible) R.string.search_cancel else R.string.search),
                    tint = Color(AppTheme.colors.secondText.toULong()),
                )
            }
        })
        if (state.isSearchVisible) {
            OutlinedTextField(
                value = state.query,
                onValueChange = onSearchQueryChanged,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                placeholder = { Text(stringResource(R.string.share_hint)) },
                singleLine = true,
            )
        }
        if (state.showTagsFilter && state.selectedTags.isNotEmpty()) {
            Row(
                Modifier.fillMaxWidth().padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    state.selectedTags.joinToString(", "),
                    Modifier.weight(1f),
                    color = mainText,
                    style = AppTypography.body,
                )
                IconButton(onClick = onClearTagFilter) {
                    Icon(painterResource(R.drawable._ic_close_24), stringResource(R.string.chat_tags_filter), tint = mainText)
                }
            }
        }
        // The chats as the chat list draws them, with its pull to refresh and the taps (dialogState);
        // a progress row until the first list is in.
        if (state.hasLoadedOnce && state.chatItems.none { it is ChatItemData }) {
            Box(Modifier.weight(1f).fillMaxWidth()) {
                Text(
                    stringResource(R.string.nothing_found),
                    Modifier.align(Alignment.Center),
                    color = Color(AppTheme.colors.secondText.toULong()),
                    style = AppTypography.body,
                )
            }
        } else {
            ChatListContentKt.ChatListContent(
                state.chatItems, state.loading, dialogState, Modifier.weight(1f), listState,
                state.loading && !state.hasLoadedOnce, currentComposer, 0, 0,
            )
        }
    }
    val pending = state.pendingSendChat
    if (pending != null) {
        AlertDialog(
            onDismissRequest = onSendDialogDismiss,
            confirmButton = { TextButton(onClick = onSendConfirm) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = onSendDialogDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
            title = { Text(stringResource(R.string.share_dialog_title)) },
            text = { Text(stringResource(R.string.share_dialog_msg, pending.xTitle)) },
        )
    }
}

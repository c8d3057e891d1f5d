/*
 * A stateless screen: all it draws comes from BookmarksViewState, and every tap, long press or
 * scroll only calls a lambda, so the caller changes the state. The LazyColumn picks one of three
 * layouts for each entry of state.rows by its type. A LaunchedEffect watches the same listState's
 * layout to report the end. The menu dialog is drawn over the list whenever the state holds one.
 */
package io.ralravio.feature.bookmarks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.Bookmark
import unnamed.BookmarksViewState
import unnamed.ChatMessage
import unnamed.TopBar

/**
 * The bookmarks screen: the top bar with back, then each bookmarked post under its chat's title
 * (a tap opens it, a long press its menu; the author's name and the post's mentions open them),
 * a bookmark whose chat or post is gone as unavailable, the progress row while a page loads. The
 * end of the list coming into view asks for the next page; [BookmarksViewState.contextMenu] shows
 * its actions.
 */
@Composable
fun BookmarksScreen(
    state: BookmarksViewState,
    onBackPressed: () -> Unit,
    onBlockScrolledToEnd: () -> Unit,
    onMessageClicked: (Bookmark) -> Unit,
    onMessageLongClicked: (BookmarkRowState) -> Unit,
    onContextMenuChoiceClick: (Int) -> Unit,
    onContextMenuDismiss: () -> Unit,
    onMention: (String) -> Unit,
    onAvatar: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Color(ULong) takes Compose's packed colour value, so the theme's numbers are read in that
    // form, not as plain ARGB ints.
    val main = Color(AppTheme.colors.main.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    val listState = rememberLazyListState()
    // The effect is keyed only on listState, so it reads the newest callback through this instead
    // of restarting for each new lambda.
    val onEnd by rememberUpdatedState(onBlockScrolledToEnd)
    LaunchedEffect(listState) {
        // Each time the last row comes into view, or the item count changes while its end is in
        // view (as laid out, not as the rows were just handed).
        snapshotFlow {
            // snapshotFlow emits only on change: with 20 items and row 19 in view it emits 20
            // once; scrolling away emits -1, and coming back emits 20 and calls onEnd again.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val total = listState.layoutInfo.totalItemsCount
            // With no rows there is no visible item, so the value stays -1 and nothing asks for a
            // page.
            if (last != null && last.index >= total - 1) total else -1
        }.collect { endCount -> if (endCount >= 0) onEnd() }
    }
    Column(modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.bookmarks), onBackPressed)
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(state.rows) { row ->
                when (row) {
                    is BookmarkRowState.BookmarkRow -> Column(
                        Modifier
                            .fillMaxWidth()
                            .combinedClickable(
                                onClick = { onMessageClicked(row.bookmark) },
                                onLongClick = { onMessageLongClicked(row) },
                            )
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        Text(row.chatTitle, color = secondText, style = AppTypography.caption)
                        // Only a BasicMessage cell gets the tappable author name, which opens
                        // post.userId through onAvatar; any other cell kind shows the title and
                        // text without a name.
                        val post = row.message.post
                        (row.message.cell as? ChatMessage.BasicMessage)?.let { cell ->
                            Text(
                                cell.userName,
                                Modifier.clickable { onAvatar(post.userId) },
                                color = main,
                                style = AppTypography.label,
                            )
                        }
                        Text(post.text, color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.body)
                        // A null textParsed counts as no tokens; only tokens whose type is exactly
                        // "mention" become chips, in their list order, and the row is left out
                        // when there are none.
                        val mentions = post.textParsed.orEmpty().filter { it.type == "mention" }
                        if (mentions.isNotEmpty()) {
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                mentions.forEach { token ->
                                    val name = token.name.orEmpty()
                                    // A mention token with a null name still shows as a bare "@"
                                    // and passes an empty string to onMention.
                                    Text("@$name", Modifier.clickable { onMention(name) }, color = main, style = AppTypography.caption)
                                }
                            }
                        }
                    }
                    is BookmarkRowState.UnavailableRow -> Column(
                        Modifier
                            .fillMaxWidth()
                            .combinedClickable(onClick = {}, onLongClick = { onMessageLongClicked(row) })
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        // Its tap is empty, so only the long press acts, handing the row to the
                        // same onMessageLongClicked as a bookmark row.
                        Text(row.chatTitle, color = secondText, style = AppTypography.caption)
                        Text(stringResource(R.string.bookmarks_unavailable), color = secondText, style = AppTypography.body)
                    }
                    else -> Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        // Any row of neither kind gets the spinner; it counts in totalItemsCount,
                        // so as the last row its coming into view meets the end check.
                        CircularProgressIndicator(color = main)
                    }
                }
            }
        }
    }
    // The dialog stays while contextMenu is non-null: dismissing or tapping an item only calls
    // back (the tap with the item's id), so the state must clear contextMenu to hide it; the empty
    // confirmButton leaves the item rows as the only actions.
    state.contextMenu?.let { menu ->
        AlertDialog(
            onDismissRequest = onContextMenuDismiss,
            confirmButton = {},
            title = { Text(stringResource(R.string.bookmarks_menu_actions), style = AppTypography.title) },
            text = {
                Column {
                    menu.items.forEach { item ->
                        Row(
                            Modifier.fillMaxWidth().clickable { onContextMenuChoiceClick(item.id) }.padding(vertical = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(painterResource(item.icon), null, tint = secondText)
                            Text(stringResource(item.title), style = AppTypography.body)
                        }
                    }
                }
            },
        )
    }
}

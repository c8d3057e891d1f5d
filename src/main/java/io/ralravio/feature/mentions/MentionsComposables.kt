@file:JvmName("MentionsComposables")

package io.ralravio.feature.mentions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ChatMessage
import unnamed.LoadMoreOnEnd
import unnamed.MentionFilter
import unnamed.MentionsState
import unnamed.MentionsTab
import unnamed.RalravioFile
import unnamed.TopBar

/**
 * The mentions screen: the top bar with back and "read all", the tabs (mentions, reactions to the
 * user's posts), on the mentions tab the filters and the only-unread switch, then the rows: each
 * post under its chat's title (a tap opens the post, the author's name the author, an image the
 * viewer), the progress row while a page loads, the end of the list asking for the next page. An
 * empty list shows the load error with retry, or the empty text. [modifier] may be null, as the
 * fragment passes it.
 */
@Composable
fun MentionsScreen(
    state: MentionsState,
    onBackPressed: () -> Unit,
    onTabSelected: (MentionsTab) -> Unit,
    onFilterToggle: (MentionFilter) -> Unit,
    onOnlyUnreadToggle: (Boolean) -> Unit,
    onReadAllClick: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onRowClick: (MentionsListItem.ListRow) -> Unit,
    onLinkLongClick: (String) -> Unit,
    onTooltipClick: (String) -> Unit,
    onUserClick: (Int) -> Unit,
    onImageClick: (RalravioFile) -> Unit,
    onReactionToggle: (Int, Int, String) -> Unit,
    onReactionLongClick: (Int, Int, String) -> Unit,
    modifier: Modifier?,
) {
    val main = Color(AppTheme.colors.main.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    val mainText = Color(AppTheme.colors.mainText.toULong())
    val listState = rememberLazyListState()
    LoadMoreOnEnd(listState, onLoadMore)
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.mentions_fragment_title), onBackPressed, actions = {
            TextButton(onClick = onReadAllClick) { Text(stringResource(R.string._mentions_read_all)) }
        })
        TabRow(selectedTabIndex = state.tab.ordinal) {
            Tab(state.tab == MentionsTab.Mentions, { onTabSelected(MentionsTab.Mentions) }, text = { Text(stringResource(R.string._mentions_tab_mentions)) })
            Tab(state.tab == MentionsTab.Reactions, { onTabSelected(MentionsTab.Reactions) }, text = { Text(stringResource(R.string._mentions_tab_reactions)) })
        }
        if (state.tab == MentionsTab.Mentions) {
            // The chips scroll sideways, so each keeps its width and all stay within reach.
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                MentionFilter.entries.forEach { filter ->
                    FilterChip(
                        selected = filter in state.filters,
                        onClick = { onFilterToggle(filter) },
                        label = { Text(stringResource(filter.label())) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string._mentions_only_unread), Modifier.weight(1f), color = mainText, style = AppTypography.body)
                Switch(checked = state.onlyUnread, onCheckedChange = onOnlyUnreadToggle)
            }
        }
        if (state.rows.isEmpty() && !state.isLoading) {
            Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (state.hasError) {
                    Text(stringResource(R.string._mentions_load_error), color = secondText, style = AppTypography.body)
                    Button(onClick = onRetryClick) { Text(stringResource(R.string._retry)) }
                } else {
                    val empty = when {
                        state.tab == MentionsTab.Reactions -> R.string._reactions_empty
                        !state.onlyUnread && MentionFilter.All in state.filters -> R.string._mentions_empty
                        else -> R.string._mentions_empty_filtered
                    }
                    Text(stringResource(empty), color = secondText, style = AppTypography.body)
                }
            }
        }
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(state.rows) { row ->
                if (row is MentionsListItem.ListRow) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable { onRowClick(row) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        val title = if (row is MentionsListItem.MentionRow) row.chatTitle else (row as MentionsListItem.ReactionRow).chatTitle
                        Text(if (row.isUnread) "● $title" else title, color = secondText, style = AppTypography.caption)
                        val message = row.message
                        if (message == null) {
                            Text(stringResource(R.string.mention_message_not_found), color = secondText, style = AppTypography.body)
                        } else {
                            val post = message.post
                            (message.cell as? ChatMessage.BasicMessage)?.let { cell ->
                                Text(cell.userName, Modifier.clickable { onUserClick(post.userId) }, color = main, style = AppTypography.label)
                            }
                            Text(post.text, color = mainText, style = AppTypography.body)
                            post.file?.takeIf { it.isImage() }?.let { file ->
                                Text(file.name, Modifier.clickable { onImageClick(file) }, color = main, style = AppTypography.caption)
                            }
                        }
                    }
                } else {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = main)
                    }
                }
            }
        }
    }
}

/** The chip text of a mention filter. */
private fun MentionFilter.label(): Int = when (this) {
    MentionFilter.All -> R.string.mentions_filter_all
    MentionFilter.Personal -> R.string._mentions_filter_personal
    MentionFilter.Group -> R.string._mentions_filter_group
    MentionFilter.Private -> R.string._mentions_filter_private
}

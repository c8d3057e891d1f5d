/*
 * Compose rows and bars for the chat list: the rows that are not a chat's own row, the lazy column
 * that lays out every row, the audio mini player and the tag filter bar. Taps leave only through
 * the lambdas passed in. The only state held here is list state, scroll state and a collected
 * player state. ChatListColumn sends every row index to the lambda that ChatListItemRenderer
 * builds from the same list it keys with ChatItemKeyFunction. Colours are read from
 * AppTheme.colors as stored values and turned into Compose Colors; text styles come from
 * AppTypography.
 */
@file:JvmName("ChatListItemsKt")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.ralravio.R

// The chat list's rows other than a chat's own (CallBranchItemComposables.CallBranchItem draws
// that one); ChatListItemRenderer picks the row by the item's type.

private val RowHeight = 48.dp

/** A chat of an organization the user was invited to: the chat, and who invited (tap: their profile). */
@Composable
fun chatItem(item: InvitedChatItemData, onClick: () -> Unit, onInviterClick: () -> Unit, modifier: Modifier) {
    // Modifier order matters here: the background comes before clickable, so the ripple draws over
    // it, and the padding comes after clickable, so the whole padded row takes taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(Color(AppTheme.colors.background.toULong()))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // Uses the same avatar size and spacing as the chat row in CallBranchItemComposables, so
        // the text columns of both kinds of row start at the same x.
        Avatars.avatar(item.url, null, Modifier, CallBranchItemComposables.avatarSize)
        // smallSpacing is a plain number and becomes dp here.
        Spacer(Modifier.width(CallBranchItemComposables.smallSpacing.dp))
        // Weight 1 gives the texts all the width left after the avatar, so long titles ellipsize
        // instead of widening the row.
        Column(Modifier.weight(1f)) {
            // A null title renders as an empty line rather than removing the line, so the row
            // height stays the same.
            Text(
                item.chat.xTitle.orEmpty(),
                color = Color(AppTheme.colors.mainText.toULong()),
                style = AppTypography.body,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The inviter line has its own clickable inside the row's clickable; Compose gives a
            // tap to the innermost one, so a tap here calls onInviterClick and not onClick.
            Text(
                stringResource(R.string.chat_list_invited_by, item.inviterName),
                color = Color(AppTheme.colors.main.toULong()),
                style = AppTypography.label,
                maxLines = 1,
                modifier = Modifier.clickable(onClick = onInviterClick),
            )
        }
    }
}

/** The favorites section's header: its title and the word that folds or unfolds it. */
@Composable
fun favoritesHeader(showFavorites: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Uses the fixed RowHeight that section headers also use, so both kinds of header are 48 dp
    // tall.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .height(RowHeight)
            .background(Color(AppTheme.colors.section.toULong()))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp)
    ) {
        Text(
            stringResource(R.string.favorites),
            color = Color(AppTheme.colors.secondText.toULong()),
            style = AppTypography.label,
            modifier = Modifier.weight(1f),
        )
        // The label names what a tap will do: "collapse" while favorites are shown, "expand" while
        // they are hidden.
        Text(
            stringResource(if (showFavorites) R.string.collapse else R.string.expand),
            color = Color(AppTheme.colors.main.toULong()),
            style = AppTypography.label,
        )
    }
}

/** An organization's name above its chats; no title draws an empty header. */
@Composable
fun organizationHeader(title: String?, modifier: Modifier) {
    // Has no click handling. A null title still draws the padded, coloured bar, only without text.
    Text(
        title.orEmpty(),
        color = Color(AppTheme.colors.secondText.toULong()),
        style = AppTypography.label,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
            .fillMaxWidth()
            .background(Color(AppTheme.colors.section.toULong()))
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * A section's header: the arrow and title fold or unfold it, the count shows its chats with
 * unread posts, the search icon searches in it and the dots open its menu.
 */
@Composable
fun sectionContent(
    title: String,
    expanded: Boolean,
    unreadCount: Int,
    onToggle: () -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier,
    onMenu: () -> Unit,
) {
    // The outer row is not clickable. Only the inner row toggles the section, so taps on the
    // search and menu icons do not also fold the section.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .height(RowHeight)
            .background(Color(AppTheme.colors.section.toULong()))
            .padding(horizontal = 12.dp)
    ) {
        // Weight 1 gives the arrow, title and badge the width left after the two 32 dp icons at
        // the end.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.weight(1f).height(RowHeight).clickable(onClick = onToggle),
        ) {
            // A single right-pointing arrow is turned 90 degrees to point down while the section
            // is expanded. Its content description names the action a tap performs.
            Icon(
                painterResource(R.drawable._ic_arrow_right_24),
                stringResource(if (expanded) R.string.collapse else R.string.expand),
                Modifier.size(20.dp).rotate(if (expanded) 90f else 0f),
                tint = Color(AppTheme.colors.secondText.toULong()),
            )
            Spacer(Modifier.width(8.dp))
            // With fill set to false, the title can shrink and ellipsize but never stretches, so
            // the badge sits directly after the text, not at the far edge.
            Text(
                title,
                color = Color(AppTheme.colors.mainText.toULong()),
                style = AppTypography.body,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, fill = false),
            )
            // The badge appears only for a positive count; a count of 0 removes both the badge and
            // its spacer.
            if (unreadCount > 0) {
                Spacer(Modifier.width(8.dp))
                // A 20 dp height with a 10 dp corner radius gives fully rounded ends. The
                // horizontal padding lets the pill grow with the digits, so 7 and 128 both fit.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .height(20.dp)
                        .background(Color(AppTheme.colors.main.toULong()), RoundedCornerShape(10.dp))
                        .padding(horizontal = 6.dp),
                ) {
                    Text(unreadCount.toString(), color = Color(AppTheme.colors.textInLabels.toULong()), style = AppTypography.label)
                }
            }
        }
        // The clickable comes before the 4 dp padding, so the touch area is the full 32 dp while
        // the icon draws in the inner 24 dp.
        Icon(
            painterResource(R.drawable._ic_search_24),
            null,
            Modifier.size(32.dp).clickable(onClick = onSearch).padding(4.dp),
            tint = Color(AppTheme.colors.secondText.toULong()),
        )
        Icon(
            painterResource(R.drawable._ic_three_dots_vertical_24),
            null,
            Modifier.size(32.dp).clickable(onClick = onMenu).padding(4.dp),
            tint = Color(AppTheme.colors.secondText.toULong()),
        )
    }
}

/** The row under a section's chats that leads to the [count] chats of other teams it hides. */
@Composable
fun otherTeamsChatsRow(count: Int, onClick: () -> Unit, modifier: Modifier) {
    // The count is passed as the format argument of the string resource.
    Text(
        stringResource(R.string.chat_list_other_teams_chats, count),
        color = Color(AppTheme.colors.main.toULong()),
        style = AppTypography.label,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 12.dp),
    )
}

/** The list's only row when no chat matches the filter or the search. */
@Composable
fun noSearchResultsPlaceholder(modifier: Modifier) {
    // The padding is outside nothing else, so the message sits centred in a 24 dp inset band
    // across the full width.
    Box(contentAlignment = Alignment.Center, modifier = modifier.fillMaxWidth().padding(24.dp)) {
        Text(
            stringResource(R.string.chat_list_nothing_found),
            color = Color(AppTheme.colors.secondText.toULong()),
            style = AppTypography.body,
        )
    }
}

@Composable
fun divider(modifier: Modifier = Modifier) {
    // A 1 dp line in the separator colour. The default Modifier lets callers leave the argument
    // out.
    HorizontalDivider(modifier, 1.dp, Color(AppTheme.colors.separator.toULong()))
}

/**
 * The chats list inside the pull-to-refresh box: one row per item, keyed by [ChatItemKeyFunction]
 * and drawn by [ChatListItemRenderer]; while [contentRefreshing] finds nothing yet, a loading row.
 */
@Composable
fun ChatListColumn(
    items: List<Any>,
    contentRefreshing: Boolean,
    listState: LazyListState?,
    context: Context,
    callbacks: ChatListCallbacks,
) {
    // When a refresh is running and there are no items yet, a single LoadingItem stands in for the
    // list. For example, refreshing with 0 items gives 1 row, refreshing with 5 items gives those
    // 5, and not refreshing with 0 items gives an empty list.
    val rows = if (contentRefreshing && items.isEmpty()) listOf<Any>(LoadingItem) else items
    // The renderer's result is cast to the item-content type that items() takes. It indexes into
    // the rows it is given, so it must receive the same list that the keys below read.
    @Suppress("UNCHECKED_CAST")
    val row = ChatListItemRenderer(rows, context, callbacks) as @Composable LazyItemScope.(Int) -> Unit
    // Without a caller's state, the list keeps its own remembered state, so its scroll position
    // lasts only while this composable stays in composition.
    LazyColumn(Modifier.fillMaxSize(), listState ?: rememberLazyListState()) {
        // Compose needs these keys to be distinct across rows; they let a row keep its state when
        // rows are inserted, removed or moved.
        items(rows.size, key = { ChatItemKeyFunction.CHAT_ITEM_KEY.invoke(rows[it])!! }, itemContent = row)
    }
}

/** The track that plays or pauses, with a stop button; nothing while the player is idle. */
@Composable
fun AudioMiniPlayer(controller: AudioPlayerController) {
    // Each new value from the controller's state flow recomposes the bar.
    val playback by controller.state.collectAsState()
    // With no playing track, the function returns before drawing, so the bar takes no space in the
    // layout.
    val track = playback.playingTrack() ?: return
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(AppTheme.colors.background2.toULong()))
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(
            track.title,
            color = Color(AppTheme.colors.mainText.toULong()),
            style = AppTypography.body,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        // The tap goes straight to the controller; the bar holds no playback state of its own and
        // redraws from the next collected state.
        Text(
            stringResource(R.string.chat_list_player_stop),
            color = Color(AppTheme.colors.main.toULong()),
            style = AppTypography.label,
            modifier = Modifier.clickable { controller.stop() }.padding(start = 12.dp),
        )
    }
}

/**
 * The tags filter above the chats: a pill per tag ([selectedTag] marked; a tap toggles it), then,
 * with a tag chosen, its clear, and the buttons of the tags sheet and of the tags' settings.
 */
@Composable
fun TagsFilter(
    tags: List<String>,
    selectedTag: String?,
    onTagClick: (String) -> Unit,
    onClear: () -> Unit,
    onOpenSheet: () -> Unit,
    onManage: () -> Unit,
    modifier: Modifier,
) {
    // Tags wider than the screen scroll sideways instead of wrapping. The remembered scroll state
    // keeps the offset across recompositions.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        // Pills appear in list order. Selection is string equality, so a repeated tag would show
        // as selected in each place it appears.
        tags.forEach { tag ->
            val selected = tag == selectedTag
            // The end padding comes before the background, so the 6 dp gap falls outside the pill.
            // The last padding comes after clickable, so the pill's inner margin also takes taps.
            Text(
                "#$tag",
                color = if (selected) Color(AppTheme.colors.textInLabels.toULong()) else Color(AppTheme.colors.main.toULong()),
                style = AppTypography.label,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .background(
                        if (selected) Color(AppTheme.colors.main.toULong()) else Color(AppTheme.colors.blockCell.toULong()),
                        RoundedCornerShape(10.dp),
                    )
                    .clickable { onTagClick(tag) }
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
        // The clear icon appears only while a tag is selected; the sheet and settings icons always
        // follow.
        if (selectedTag != null) {
            Icon(
                painterResource(R.drawable.ic_times),
                stringResource(R.string.chat_list_tags_clear),
                Modifier.size(28.dp).clickable(onClick = onClear).padding(4.dp),
                tint = Color(AppTheme.colors.secondText.toULong()),
            )
        }
        Icon(
            painterResource(R.drawable._ic_more_28),
            stringResource(R.string.chat_list_tags_all),
            Modifier.size(28.dp).clickable(onClick = onOpenSheet).padding(4.dp),
            tint = Color(AppTheme.colors.secondText.toULong()),
        )
        Icon(
            painterResource(R.drawable._ic_menu_extended_settings_24),
            stringResource(R.string.chat_list_tags_settings),
            Modifier.size(28.dp).clickable(onClick = onManage).padding(4.dp),
            tint = Color(AppTheme.colors.secondText.toULong()),
        )
    }
}

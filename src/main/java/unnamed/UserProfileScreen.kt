/*
 * Turns one UserProfileState and five paging states into a single column: top bar, header, action
 * buttons, a tab row and a pager whose pages are the tabs. Profile data is only read here, and
 * every user action goes out through a UserProfileCallbacks lambda. The tab row and the pager
 * share one PagerState, so a tab tap scrolls the pager and a swipe moves the selected tab. The
 * current page, together with the chat id, keys the effect that starts the shown tab. The call
 * dialog is drawn after the column, on top of it, while isCallConfirmShown is set.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The user profile screen: the top bar (back, search in the personal chat, the "more" menu), the
 * header (avatar, name, unique name, status), the action buttons (write, call, encrypted message,
 * favourite), and the tabs: the user's info, then the personal chat's media, files, links, pins
 * and bookmarks, each a paged list. A call asks for confirmation first.
 */
@Composable
fun UserProfileScreen(
    state: UserProfileState,
    mediaGridUiState: PagingState<ChatFile>,
    files: PagingState<ChatFile>,
    links: PagingState<ChatLink>,
    pins: PagingState<BookmarkRow>,
    bookmarks: PagingState<BookmarkRow>,
    callbacks: UserProfileCallbacks,
) {
    // The two text colours are built once per composition and passed down, so the header, the
    // buttons and infoTab share them.
    val mainText = Color(AppTheme.colors.mainText.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back icon has no content description, while search and the menu get one.
            topIcon(DrawableResourceIds._ic_back_28, null, mainText, callbacks.onBack)
            // The weighted spacer takes the free width and pushes search and the menu to the end.
            Spacer(Modifier.weight(1f))
            topIcon(DrawableResourceIds._ic_search_24, stringResource(StringResourceIds7._profile_menu_search), mainText, callbacks.onSearchClick)
            topIcon(DrawableResourceIds._ic_three_dots_vertical_24, stringResource(StringResourceIds7._profile_action_more), mainText, callbacks.onMenuClick)
        }
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The avatar also gets the name and is clipped to a 60 dp circle.
            avatar(state.avatarUrl, state.name, Modifier.size(60.dp).clip(CircleShape))
            Column(Modifier.padding(start = 12.dp)) {
                // The name shimmers until isLoaded, and a null name gives empty text under the
                // shimmer.
                Text(state.name.orEmpty(), Modifier.shimmer(!state.isLoaded), color = mainText)
                // The unique name line appears only when it is set, and it is prefixed with '@'.
                state.uniqueName?.let { Text("@$it", color = secondText) }
                // Only the first rich status is shown, and an empty list shows no line.
                state.richStatus.firstOrNull()?.let { Text(it.status, color = secondText) }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            actionButton(DrawableResourceIds._ic_message_28, stringResource(StringResourceIds7._profile_menu_open_chat), mainText, callbacks.onWriteClick)
            actionButton(DrawableResourceIds._ic_call_28, stringResource(StringResourceIds7._profile_action_call), mainText, callbacks.onCallClick)
            actionButton(DrawableResourceIds._ic_padlock_28, stringResource(StringResourceIds7._profile_action_encrypted_message), mainText, callbacks.onEncryptedChatClick)
            // The star is orange while the personal chat is a favourite.
            val starTint = if (state.isFavorite) Color(AppTheme.colors.orange.toULong()) else mainText
            actionButton(DrawableIds.ic_star, stringResource(StringResourceIds7._profile_action_favorite), starTint, callbacks.onFavoriteClick)
        }
        // Page n is UserProfileTab.entries[n], so reordering the enum reorders both the tab row
        // and the pages.
        val tabs = UserProfileTab.entries
        // The page count is fixed at the number of tabs.
        val pagerState = rememberPagerState { tabs.size }
        // animateScrollToPage suspends and tab clicks run outside composition, so clicks launch it
        // in this scope.
        val scope = rememberCoroutineScope()
        // The shown page's tab gets the personal chat's id and loads (UserProfileFragment.startTab).
        LaunchedEffect(pagerState.currentPage, state.chatId) {
            // Both keys restart the effect. A page shown before chatId is known is handled again
            // once the id arrives, and a later swipe handles the new page.
            UserProfileTabSelectedEffect(callbacks, tabs, pagerState)
        }
        // The selected tab follows the pager's current page, which also changes during a swipe.
        PrimaryScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(stringResource(tab.titleRes)) },
                )
            }
        }
        // weight(1f) gives the pager all the height left after the fixed rows above it.
        HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
            when (tabs[page]) {
                UserProfileTab.Info -> infoTab(state, callbacks, mainText, secondText)
                // A media row shows the name and the size formatted by onMediaFormatSize, and a
                // tap opens the file.
                UserProfileTab.Media -> pagedList(mediaGridUiState, StringResourceIds7._profile_empty_media, callbacks.onMediaLoadMore, callbacks.onMediaRetry) { file ->
                    itemRow(file.name, callbacks.onMediaFormatSize(file.size)) { callbacks.onMediaOpenFile(file) }
                }
                // File rows reuse the media size formatter, and a tap goes to onFilesOpenViewer.
                UserProfileTab.Files -> pagedList(files, StringResourceIds7._profile_empty_files, callbacks.onFilesLoadMore, callbacks.onFilesRetry) { file ->
                    itemRow(file.name, callbacks.onMediaFormatSize(file.size)) { callbacks.onFilesOpenViewer(file) }
                }
                // A link with no title shows its URL as the title, and the URL is always the
                // subtitle.
                UserProfileTab.Links -> pagedList(links, StringResourceIds7._profile_empty_links, callbacks.onLinksLoadMore, callbacks.onLinksRetry) { link ->
                    itemRow(link.title ?: link.url, link.url) { callbacks.onLinksOpenPreview(link) }
                }
                // Pins pass a no-op load-more, so reaching the last pin asks for nothing more. A
                // row tap does nothing, and its subtitle is '#' and the row id.
                UserProfileTab.Pins -> pagedList(pins, StringResourceIds7._profile_empty_pins, {}, callbacks.onPinsRetry) { row ->
                    itemRow(row.message.post.text, "#${row.id}") {}
                }
                // Bookmarks also pass a no-op load-more, and a tap on the whole row goes to
                // onBookmarkOpenPost.
                UserProfileTab.Bookmarks -> pagedList(bookmarks, StringResourceIds7._profile_empty_bookmarks, {}, callbacks.onBookmarksRetry) { row ->
                    itemRow(row.message.post.text, stringResource(StringResourceIds7._profile_bookmark_remove)) { callbacks.onBookmarkOpenPost(row) }
                }
            }
        }
    }
    // Both the dismiss request and Cancel go to onCallConfirmDismiss. The dialog stays up until
    // the state's flag is cleared by whoever owns the state.
    if (state.isCallConfirmShown) {
        AlertDialog(
            onDismissRequest = callbacks.onCallConfirmDismiss,
            confirmButton = { TextButton(callbacks.onCallConfirm) { Text(stringResource(StringResourceIds7._profile_action_call)) } },
            dismissButton = { TextButton(callbacks.onCallConfirmDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = { Text(stringResource(StringResourceIds7._profile_call_confirm_user)) },
        )
    }
}

/**
 * This extension form lets the call site keep shimmer inside its modifier chain.
 */
@Composable
private fun Modifier.shimmer(visible: Boolean): Modifier = shimmer(this, visible, null)

/**
 * Shared by the top bar here, and internal so other screens in the module can use it too.
 */
@Composable
internal fun topIcon(iconRes: Int, description: String?, tint: Color, onClick: () -> Unit) {
    IconButton(onClick) { Icon(painterResource(iconRes), description, tint = tint) }
}

/**
 * A RowScope extension, because weight is only available inside a Row.
 */
@Composable
internal fun RowScope.actionButton(iconRes: Int, label: String, tint: Color, onClick: () -> Unit) {
    // An equal share of the row each, so every action stays on screen however long its label.
    Column(Modifier.weight(1f).clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The label is both the icon's content description and the visible text under it.
        Icon(painterResource(iconRes), label, tint = tint)
        Text(label, color = Color(AppTheme.colors.secondText.toULong()))
    }
}

/** The user's info: about, the signed-in user's note (a tap edits it), registration date, statuses in the organisations. */
@Composable
private fun infoTab(state: UserProfileState, callbacks: UserProfileCallbacks, mainText: Color, secondText: Color) {
    // Each block appears only when it has data, except the note row.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // A null or blank about text hides both the heading and the text.
        state.about?.takeIf { it.isNotBlank() }?.let {
            Text(stringResource(StringResourceIds7._profile_user_about), color = secondText)
            Text(it, color = mainText)
        }
        // The note row is always shown, even with no note, so a tap can add one.
        Column(Modifier.fillMaxWidth().clickable(onClick = callbacks.onNoteClick).padding(vertical = 8.dp)) {
            Text(stringResource(StringResourceIds7._profile_user_note), color = secondText)
            // A null or blank note shows the placeholder text instead.
            Text(state.note?.takeIf { it.isNotBlank() } ?: stringResource(StringResourceIds7._profile_user_note_empty), color = mainText)
        }
        // The registration date is shown as the state holds it, with no formatting here.
        state.registered?.let {
            Text(stringResource(StringResourceIds7._profile_user_registered), color = secondText)
            Text(it, color = mainText)
        }
        // The heading appears only when there are statuses, and each status is a line of
        // 'organisation: status'.
        if (state.orgStatuses.isNotEmpty()) {
            Text(stringResource(StringResourceIds7._profile_user_org_statuses), Modifier.padding(top = 8.dp), color = secondText)
            state.orgStatuses.forEach { Text("${it.orgTitle}: ${it.status}", color = mainText) }
        }
    }
}

/**
 * A tab's paged list: its items, the next page asked for when the last item shows, the error's
 * message with a tap to retry, or the empty text once a load found nothing.
 */
@Composable
internal fun <T> pagedList(
    paging: PagingState<T>,
    emptyText: Int,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    row: @Composable (T) -> Unit,
) {
    // Resources come from the context because error.resolve needs them, and it runs outside
    // stringResource.
    val resources = LocalContext.current.resources
    LazyColumn(Modifier.fillMaxSize()) {
        // Items are indexed so the last row can be recognised.
        itemsIndexed(paging.items) { index, item ->
            row(item)
            // More is asked for only from the last row, only while hasMore is set and only when no
            // page is already loading.
            if (index == paging.items.lastIndex && paging.hasMore && !paging.loadingMore) {
                // Keyed on the list size, so recomposing with the same items does not ask again.
                // For example, with 20 items the call fires once, and when the list grows to 40
                // the new last row fires it again.
                LaunchedEffect(paging.items.size) { onLoadMore() }
            }
        }
        val error = paging.error
        // An error row replaces the empty text and shows below any items already loaded. Tapping
        // it calls onRetry.
        if (error != null) {
            item { itemRow(error.resolve(resources), null, onRetry) }
        } else if (paging.items.isEmpty() && !paging.refreshing) {
            item { itemRow(stringResource(emptyText), null) {} }
        }
    }
}

/**
 * The title is capped at two lines, the subtitle at one, and a null subtitle adds no line.
 */
@Composable
internal fun itemRow(title: String, subtitle: String?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(title, color = Color(AppTheme.colors.mainText.toULong()), maxLines = 2)
        subtitle?.let { Text(it, color = Color(AppTheme.colors.secondText.toULong()), maxLines = 1) }
    }
}

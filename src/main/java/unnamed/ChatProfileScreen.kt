/*
 * Draws the chat profile from one ChatProfileState and five PagingStates, and sends every tap back
 * through a single ChatProfileCallbacks holder instead of changing state itself. The pager's
 * current page decides which tab is selected. A tab tap only scrolls the pager, and a
 * LaunchedEffect keyed on the page reports the tab that is now shown through onTabClick. The
 * members tab reads state.members directly. Media, files, links, pins and bookmarks each go
 * through pagedList with their own load-more and retry callbacks. The call confirmation dialog is
 * drawn after the main column and only while state.isCallConfirmShown is true.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.feature.chatprofile.ChatProfileTab
import kotlinx.coroutines.launch

/**
 * The chat profile screen: the top bar (back, the member search, the "more" menu), the header
 * (photo, title, description), the action buttons (call, encrypted message, favourite), and the
 * tabs: the members (a tap opens one, a long tap offers an admin the member's actions), then the
 * chat's media, files, links, pins and bookmarks, each a paged list. A call asks for confirmation
 * first.
 */
@Composable
fun ChatProfileScreen(
    state: ChatProfileState,
    mediaState: PagingState<ChatFile>,
    filesState: PagingState<ChatFile>,
    linksState: PagingState<ChatLink>,
    pinsState: PagingState<BookmarkRow>,
    bookmarksState: PagingState<BookmarkRow>,
    callbacks: ChatProfileCallbacks,
    modifier: Modifier? = null,
) {
    // Each theme colour is converted with toULong and wrapped by Color's packed-value constructor;
    // the two text colours are read once and reused by the whole screen.
    val mainText = Color(AppTheme.colors.mainText.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    val chat = state.chat
    // The modifier may be null, and then a bare Modifier is used before fillMaxSize and the
    // background are added.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            topIcon(DrawableResourceIds._ic_back_28, null, mainText, callbacks.onBack)
            // A non-null searchQuery means the search is open, even when the query is an empty
            // string. While it is open, the bar shows the field and cancel in place of the search
            // and menu icons.
            val query = state.searchQuery
            if (query != null) {
                // weight(1f) gives the field all the width left after the back icon and the cancel
                // button.
                TextField(query, callbacks.onSearchQueryChange, Modifier.weight(1f), placeholder = { Text(stringResource(StringResourceIds7._profile_search_members)) })
                TextButton(callbacks.onSearchClose) { Text(stringResource(StringResourceIds7._profile_search_cancel)) }
            } else {
                // The weighted spacer pushes the search and menu icons to the end of the bar.
                Spacer(Modifier.weight(1f))
                topIcon(DrawableResourceIds._ic_search_24, stringResource(StringResourceIds7._profile_menu_search), mainText, callbacks.onSearchClick)
                topIcon(DrawableResourceIds._ic_three_dots_vertical_24, stringResource(StringResourceIds7._profile_action_more), mainText, callbacks.onMenuClick)
            }
        }
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // chat is null until it is loaded. In that case the avatar gets a null title and the
            // title Text below shows an empty string.
            avatar(state.photoUrl, chat?.xTitle, Modifier.size(60.dp).clip(CircleShape))
            Column(Modifier.padding(start = 12.dp)) {
                Text(chat?.xTitle.orEmpty(), color = mainText)
                // The description is drawn only when it is not blank, so a null or whitespace-only
                // description leaves no empty line.
                chat?.description?.takeIf { it.isNotBlank() }?.let { Text(it, color = secondText) }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            actionButton(DrawableResourceIds._ic_call_28, stringResource(StringResourceIds7._profile_action_call), mainText, callbacks.onCallClick)
            actionButton(DrawableResourceIds._ic_padlock_28, stringResource(StringResourceIds7._profile_action_encrypted_message), mainText, callbacks.onEncryptedChatClick)
            // The star is orange while the chat is a favourite.
            val starTint = if (chat?.isFavorite == true) Color(AppTheme.colors.orange.toULong()) else mainText
            actionButton(DrawableIds.ic_star, stringResource(StringResourceIds7._profile_action_favorite), starTint, callbacks.onFavoriteClick)
        }
        val tabs = ChatProfileTab.entries
        // The page count is the number of ChatProfileTab entries, so a new entry adds a page, and
        // the when below has to cover it.
        val pagerState = rememberPagerState { tabs.size }
        // The scope is tied to this composition. It is needed because animateScrollToPage suspends
        // and a Tab's onClick does not.
        val scope = rememberCoroutineScope()
        // The shown page's tab gets the chat's id and loads (ChatProfileFragment.startTab).
        LaunchedEffect(pagerState.currentPage) { callbacks.onTabClick(tabs[pagerState.currentPage]) }
        // The row's selection is read from the pager, not kept separately, so swipes and tab taps
        // always agree on the selected tab.
        PrimaryScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(stringResource(tab.titleRes)) },
                )
            }
        }
        // weight(1f) gives the pager the height left under the bar, header, buttons and tab row.
        HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
            when (tabs[page]) {
                // Members is the only tab without a PagingState; it draws from state and
                // callbacks.
                ChatProfileTab.Members -> membersTab(state, callbacks)
                // Media and Files both show a ChatFile's name and formatted size. They differ in
                // their paging state, empty text and click callback: onMediaClick here,
                // onMediaFileClick for Files.
                ChatProfileTab.Media -> pagedList(mediaState, StringResourceIds7._profile_empty_media, callbacks.onMediaLoadMore, callbacks.onMediaRetry) { file ->
                    itemRow(file.name, callbacks.formatFileSize(file.size)) { callbacks.onMediaClick(file) }
                }
                ChatProfileTab.Files -> pagedList(filesState, StringResourceIds7._profile_empty_files, callbacks.onFilesLoadMore, callbacks.onFilesRetry) { file ->
                    itemRow(file.name, callbacks.formatFileSize(file.size)) { callbacks.onMediaFileClick(file) }
                }
                // A link without a title shows its url on both lines.
                ChatProfileTab.Links -> pagedList(linksState, StringResourceIds7._profile_empty_links, callbacks.onLinksLoadMore, callbacks.onLinksRetry) { link ->
                    itemRow(link.title ?: link.url, link.url) { callbacks.onLinkClick(link) }
                }
                // Pins and Bookmarks pass an empty load-more lambda, so a load-more request from
                // pagedList does nothing here. Their refresh callback fills the retry slot.
                ChatProfileTab.Pins -> pagedList(pinsState, StringResourceIds7._profile_empty_pins, {}, callbacks.onPinsRefresh) { row ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A tap on the text opens the pinned message and the separate button
                        // unpins it; the weighted column keeps the button at the row's end.
                        Column(Modifier.weight(1f)) { itemRow(row.message.post.text, null) { callbacks.onPinnedMessageClick(row) } }
                        TextButton({ callbacks.onPinUnpin(row) }) { Text(stringResource(StringResourceIds7._profile_pin_remove)) }
                    }
                }
                // A tap on a bookmark row calls onBookmarksRemove, and its second line is the
                // remove label, not the post's details.
                ChatProfileTab.Bookmarks -> pagedList(bookmarksState, StringResourceIds7._profile_empty_bookmarks, {}, callbacks.onBookmarksRefresh) { row ->
                    itemRow(row.message.post.text, stringResource(StringResourceIds7._profile_bookmark_remove)) { callbacks.onBookmarksRemove(row) }
                }
            }
        }
    }
    // The dialog stays while isCallConfirmShown is true. Both an outside dismissal and Cancel call
    // onCallConfirmDismiss, and the dialog goes away only once that flag is cleared in the state.
    if (state.isCallConfirmShown) {
        AlertDialog(
            onDismissRequest = callbacks.onCallConfirmDismiss,
            confirmButton = { TextButton(callbacks.onCallConfirm) { Text(stringResource(StringResourceIds7._profile_action_call)) } },
            dismissButton = { TextButton(callbacks.onCallConfirmDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = { Text(stringResource(StringResourceIds7._profile_call_confirm_chat)) },
        )
    }
}

/** The members (the search's matches while it is open), admins marked; an admin of the chat may add members. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun membersTab(state: ChatProfileState, callbacks: ChatProfileCallbacks) {
    // secondText is read once here for the admin labels of every row.
    val secondText = Color(AppTheme.colors.secondText.toULong())
    LazyColumn(Modifier.fillMaxSize()) {
        // The add-members row is added only when the chat is loaded and its isAdmin flag is true;
        // a null chat hides it.
        if (state.chat?.isAdmin == true) {
            item { itemRow(stringResource(StringResourceIds7._profile_menu_add_members), null, callbacks.onAddMembersClick) }
        }
        // Rows are keyed by user id so each keeps its identity as the search narrows the list.
        // LazyColumn throws if two members share an id.
        items(state.members, key = { it.user.id }) { member ->
            Row(
                Modifier.fillMaxWidth()
                    .combinedClickable(onLongClick = { callbacks.onMemberLongClick(member) }) { callbacks.onMemberClick(member) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar URL comes from the callback, not from the member, so how it is built
                // is decided where ChatProfileCallbacks is created.
                avatar(callbacks.getMemberAvatarUrl(member), member.user.name, Modifier.size(40.dp).clip(CircleShape))
                Text(member.user.name.orEmpty(), Modifier.weight(1f).padding(start = 12.dp), color = Color(AppTheme.colors.mainText.toULong()))
                if (member.isAdmin) Text(stringResource(StringResourceIds7._profile_member_admin), color = secondText)
            }
        }
        // With no members, including a search that matches none, a single row with an empty click
        // shows the empty text, below the add row if there is one.
        if (state.members.isEmpty()) {
            item { itemRow(stringResource(StringResourceIds7._profile_empty_members), null) {} }
        }
    }
}

/*
 * Builds a Compose chat screen: a toolbar, an optional pinned bar and playback banner, the message
 * list, and a bottom bar that switches between selection actions, a read-only notice, a join
 * prompt and the message input. ChatScreen owns the list scroll state and the emoji panel state,
 * and passes UI events straight through to its callbacks. Side effects on the scroll state decide
 * when to follow the newest post, when to ask for older posts, when to jump to or highlight a
 * target post, and which post numbers are on screen. The list keeps the newest post at index 0, so
 * scrolling to item 0 reaches the latest message and reaching the far end reaches the oldest
 * loaded post.
 */
package io.ralravio.feature.chat

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import io.ralravio.core.presentation.insets.ImeInsetsTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.BotAction
import unnamed.ChatBanner
import unnamed.ChatSurface
import unnamed.ChatToolbar
import unnamed.EditingPreview
import unnamed.EmojiPanel
import unnamed.FloatingDateHeader
import unnamed.InputField
import unnamed.EmojiPanelViewState
import unnamed.InputPanelHost
import unnamed.InputPanelState
import unnamed.MessageList
import unnamed.MessageMode
import unnamed.PinnedBar
import io.ralravio.R
import unnamed.ReplyPreview
import unnamed.ScrollDownButton
import unnamed.SelectionActionBar
import unnamed.SelectionToolbar
import unnamed.SuggestionsList
import unnamed.SuggestionsPositionProvider
import unnamed.AppTypography
import unnamed.PlaybackState
import unnamed.RecipientTarget
import unnamed.AppTheme
import unnamed.VoiceButtonState
import unnamed.RecordingState
import unnamed.getPostNoOrNull
import unnamed.getPostOrNull
import unnamed.itemKey
import unnamed.rememberInputPanelState

import androidx.compose.ui.graphics.Color
/**
 * How far the newest item may scroll away before the scroll-down button appears; ChatScreen
 * converts it to pixels for the current density.
 */
val ScrollButtonThreshold = 200.dp
/**
 * Gap between the input and the mention suggestions popup, handed to SuggestionsPositionProvider
 * in whole pixels.
 */
val PopupOffset = 4.dp
val MinTouchTargetSize = 48.dp
val ContentPadding = 8.dp

@Composable
fun InputBar(
    inputState: ChatUiState.InputState,
    suggestions: ChatUiState.MentionPopupState,
    panelState: InputPanelState,
    onTextChange: (String) -> Unit,
    onSendClick: () -> Unit,
    onAttachClick: () -> Unit,
    onCloseEditing: () -> Unit,
    onCloseReply: () -> Unit,
    onReplyPreviewClick: (Int) -> Unit,
    onSuggestionClick: (RecipientTarget) -> Unit,
    onRecordStart: () -> Unit,
    onRecordStop: () -> Unit,
    onRecordCancel: () -> Unit,
    isEmojiPanelEnabled: Boolean,
) {
    // Shared with InputField so the effect below can put the caret into the field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val reply = inputState.replyPost
    // Reruns whenever a different post is replied to or edited, then focuses the field and raises
    // the keyboard so the user can type at once. When both keys become null the body does nothing,
    // so closing a reply never moves focus.
    LaunchedEffect(reply?.postNo, inputState.editingPostNo) {
        if (reply != null || inputState.editingPostNo != null) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    Column {
        AnimatedVisibility(
            visible = inputState.isEditMode,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            EditingPreview(inputState, onCloseEditing)
        }
        // Keeps the last reply so it stays visible while the preview animates out
        val lastReply = remember { mutableStateOf(reply) }
        if (reply != null) {
            lastReply.value = reply
        }
        AnimatedVisibility(
            visible = reply != null,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            lastReply.value?.let { ReplyPreview(it, onCloseReply, onReplyPreviewClick) }
        }
        HorizontalDivider(thickness = 1.dp, color = Color(AppTheme.colors.separator.toULong()))
        // Editing takes precedence over replying: if both an edit and a reply are set, the orange
        // accent is used. The main color applies only when neither is active.
        val accentColor = if (inputState.isEditMode) {
            Color(AppTheme.colors.orange.toULong())
        } else if (reply != null) {
            Color(AppTheme.colors.secondText.toULong())
        } else {
            Color(AppTheme.colors.main.toULong())
        }
        val recordState = inputState.voiceRecorderState
        // Only Recording and Preparing map to active button states, and Recording carries its
        // elapsed time along; any other recorder state falls back to Idle.
        val voiceButtonState = when (recordState) {
            is RecordingState.Recording -> VoiceButtonState.Recording(recordState.elapsedMs)
            is RecordingState.Preparing -> VoiceButtonState.Pending
            else -> VoiceButtonState.Idle
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            ChatSurface {
                InputField(
                    inputState,
                    panelState,
                    onTextChange,
                    onSendClick,
                    focusRequester,
                    onAttachClick,
                    keyboardController,
                    accentColor,
                    voiceButtonState,
                    onRecordStart,
                    onRecordStop,
                    onRecordCancel,
                    isEmojiPanelEnabled,
                )
            }
            // The popup needs at least one candidate, so a visible but empty mention state draws
            // nothing.
            if (suggestions.isVisible && suggestions.candidates.isNotEmpty()) {
                // Keyed on this pixel value, the remember below rebuilds the position provider
                // only when density changes the offset.
                val offsetPx = with(LocalDensity.current) { PopupOffset.roundToPx() }
                // Not focusable, so keystrokes keep reaching the input field while suggestions are
                // open. With no dismiss handler it closes only when the condition above turns
                // false.
                Popup(
                    popupPositionProvider = remember(offsetPx) { SuggestionsPositionProvider(offsetPx) },
                    onDismissRequest = null,
                    properties = PopupProperties(focusable = false, excludeFromSystemGesture = false),
                ) {
                    SuggestionsList(suggestions, onSuggestionClick)
                }
            }
        }
    }
}

@Composable
fun ChatScreen(
    state: ChatUiState,
    onBackClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onSuggestionClick: (RecipientTarget) -> Unit,
    onSendClick: () -> Unit,
    onAttachClick: () -> Unit,
    onPostClick: (Int) -> Unit,
    onPostLongClick: (Int) -> Unit,
    onReactionClick: (Int, String, Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    onLinkLongClick: (String) -> Unit,
    onCheckboxClick: (Int, String) -> Unit,
    onTooltipClick: (String) -> Unit,
    onLoadOlder: () -> Unit,
    onUserClick: (Int) -> Unit,
    onQuoteClick: (Int) -> Unit,
    onImageClick: (Int) -> Unit,
    onFileClick: (Int) -> Unit,
    onThreadClick: (Int) -> Unit,
    onPollVote: (Int, Int) -> Unit,
    onReplyPreviewClick: (Int) -> Unit,
    onReactionLongClick: (Int, String) -> Unit,
    onSelectPost: (Int) -> Unit,
    onReplyToPost: (Int) -> Unit,
    onCloseReply: () -> Unit,
    onCloseEditing: () -> Unit,
    onUnreadMentionsClick: () -> Unit,
    onMentionClick: (Int, String) -> Unit,
    onTagClick: (Int, String) -> Unit,
    onHighlightShown: () -> Unit,
    onVisiblePostsChange: (List<Int>) -> Unit,
    onCopyPost: (Int) -> Unit,
    onEditPost: (Int) -> Unit,
    onDeletePost: (Int) -> Unit,
    onForwardPost: (Int) -> Unit,
    onPinPost: (Int) -> Unit,
    onReportPost: (Int) -> Unit,
    onAddReaction: (Int, String) -> Unit,
    onRetrySend: (Int) -> Unit,
    onCancelSend: (Int) -> Unit,
    onBrokenPostClick: (String) -> Unit,
    onFileUploadClick: (String) -> Unit,
    onCancelDownload: (String) -> Unit,
    onOpenProfile: (Int) -> Unit,
    onOpenChat: (Int) -> Unit,
    onTitleClick: () -> Unit,
    onSearchClick: () -> Unit,
    onMenuClick: () -> Unit,
    onPinnedClose: () -> Unit,
    onDeleteSelected: () -> Unit,
    onReplySelected: () -> Unit,
    onCopySelected: () -> Unit,
    onCancelSelection: () -> Unit,
    onBannerClick: (PlaybackState) -> Unit,
    onPostVisible: (Int, Boolean) -> Unit,
    onBannerDismiss: () -> Unit,
    onBannerAction: (String, String) -> Unit,
    onPreviewLinkClick: (Int, String) -> Unit,
    onRecordStart: () -> Unit,
    onRecordStop: () -> Unit,
    onRecordCancel: () -> Unit,
    onCallClick: () -> Unit,
    onBranchUntrackedClick: () -> Unit,
    onJoinChatClick: () -> Unit,
    onDeclineChatClick: () -> Unit,
    onForwardSelected: () -> Unit,
    onEditSelected: () -> Unit,
    banner: PlaybackState,
    unreadCount: Int,
    panelConfig: EmojiPanelViewState,
    imeInsetsTracker: ImeInsetsTracker,
    onRecentEmojiUsed: (String) -> Unit,
    onPanelVisibilityChange: (Boolean) -> Unit,
    onFoldingClick: (Int, Int, Boolean) -> Unit,
    onPollSubmit: (Int, List<Int>) -> Unit,
    onBotActionClick: (Int, BotAction) -> Unit,
    onForwardedClick: (Int, Int?) -> Unit,
    onEditorsClick: (Int) -> Unit,
    onCancelUpload: (String) -> Unit,
    onCallExpandToggle: (Int) -> Unit,
    onPollUsersClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val selection = state.selectionState
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Long-running effects below read these wrappers, so they always call the newest callbacks
    // without restarting when the parent passes new lambdas.
    val currentOnLoadOlder by rememberUpdatedState(onLoadOlder)
    val currentOnHighlightShown by rememberUpdatedState(onHighlightShown)
    val currentOnVisiblePostsChange by rememberUpdatedState(onVisiblePostsChange)
    // Each time the screen stops, the list jumps back to the newest post without animation, so the
    // chat reopens at its latest message.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        scope.launch { listState.scrollToItem(0) }
    }
    // Stays nonzero while a target post is highlighted. MessageList receives it, and an effect
    // further down resets it to 0.
    val highlightCounter = remember { mutableIntStateOf(0) }
    // Back is consumed only in selection mode, where it ends the selection instead of leaving the
    // chat.
    BackHandler(enabled = selection.selectionMode, onBack = onCancelSelection)
    val panelState = rememberInputPanelState()
    // The input is replaced by another bar in selection mode, in read-only chats and in chats
    // still to be joined. At those times the effect hides the emoji panel, so it is not left open
    // without a field.
    val isInputAvailable = !selection.selectionMode && !state.isReadOnly && !state.isJoinRequired
    LaunchedEffect(isInputAvailable) {
        if (!isInputAvailable) {
            panelState.hide()
        }
    }
    val currentOnPanelVisibilityChange by rememberUpdatedState(onPanelVisibilityChange)
    // Runs on first composition as well as after every change, so the parent also learns the
    // starting visibility.
    LaunchedEffect(panelState.isVisible) {
        currentOnPanelVisibilityChange(panelState.isVisible)
    }
    val recentEmojis by rememberUpdatedState(panelConfig.recent)
    val showScrollButton = remember { mutableStateOf(false) }
    val thresholdPx = with(LocalDensity.current) { ScrollButtonThreshold.roundToPx() }
    // The button shows once the newest item has scrolled out entirely or past
    // ScrollButtonThreshold. At density 2.0 the limit is 400 px, so an offset of 401 on item 0
    // shows the button and 400 does not. distinctUntilChanged writes the state only when the
    // answer flips.
    LaunchedEffect(listState, thresholdPx) {
        snapshotFlow {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > thresholdPx
        }
            .distinctUntilChanged()
            .collect { showScrollButton.value = it }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(AppTheme.colors.background2.toULong())),
    ) {
        // When selection mode toggles, the whole toolbar crossfades between the selection and
        // normal variants.
        Crossfade(targetState = selection.selectionMode, label = "ChatToolbarSwap") { isSelecting ->
            if (isSelecting) {
                SelectionToolbar(state, onCancelSelection, onDeleteSelected, onCopySelected)
            } else {
                ChatToolbar(
                    state,
                    onBackClick,
                    onTitleClick,
                    onSearchClick,
                    onMenuClick,
                    onUnreadMentionsClick,
                    onCallClick,
                    onBranchUntrackedClick,
                )
            }
        }
        // During selection the pinned bar and the banner leave the layout entirely, which gives
        // the list their height.
        if (!selection.selectionMode) {
            AnimatedVisibility(
                visible = state.pinRowState.isVisible,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                PinnedBar(state, onPinnedClose)
            }
            ChatBanner(banner, { onBannerClick(banner) }, onBannerAction, onBannerDismiss)
        }
        // Background mode paints the list area with the background color. Other modes leave it
        // over the column's background2.
        val chatBackground = if (state.messageMode == MessageMode.Background) {
            Modifier.background(Color(AppTheme.colors.background.toULong()))
        } else {
            Modifier
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .then(chatBackground),
            contentAlignment = Alignment.Center,
        ) {
            // While posts load, only a centered spinner is drawn. Everything remembered in the
            // other branch leaves composition then, so its state starts fresh once the list
            // returns.
            if (state.postsState.isLoading) {
                CircularProgressIndicator(color = Color(AppTheme.colors.main.toULong()))
            } else {
                ChatSurface {
                    MessageList(
                        state,
                        listState,
                        onPostClick,
                        onPostLongClick,
                        onReactionClick,
                        onUserClick,
                        onQuoteClick,
                        onImageClick,
                        onFileClick,
                        onThreadClick,
                        onPollVote,
                        onReplyPreviewClick,
                        onReactionLongClick,
                        onSelectPost,
                        onMentionClick,
                        onTagClick,
                        onCopyPost,
                        onEditPost,
                        onDeletePost,
                        onForwardPost,
                        onPinPost,
                        onReportPost,
                        onAddReaction,
                        onRetrySend,
                        onCancelSend,
                        onBrokenPostClick,
                        onFileUploadClick,
                        onOpenProfile,
                        onOpenChat,
                        onBannerClick,
                        onPreviewLinkClick,
                        onPostVisible,
                        banner,
                        unreadCount,
                        onLinkClick,
                        onLinkLongClick,
                        onCheckboxClick,
                        onTooltipClick,
                        onUnreadMentionsClick,
                        highlightCounter,
                        onReplyToPost,
                        onCancelDownload,
                        onFoldingClick,
                        onPollSubmit,
                        onBotActionClick,
                        onForwardedClick,
                        onEditorsClick,
                        onCancelUpload,
                        onCallExpandToggle,
                        onPollUsersClick,
                    )
                }
                // Drawn after the list in the same Box, so it sits over the top edge of the
                // messages.
                FloatingDateHeader(
                    state.postsState.posts,
                    listState,
                    Modifier.align(Alignment.TopCenter),
                )
                // lastLatestKey holds the newest item key from the previous effect run.
                // initialScrollDone turns true after the first run. lastSeenPostNo records the
                // newest post the list last followed to.
                val lastLatestKey = remember { mutableStateOf<String?>(null) }
                val initialScrollDone = remember { mutableStateOf(false) }
                val latestKey = state.postsState.posts.firstOrNull()?.itemKey()
                val lastSeenPostNo = remember { mutableStateOf<Int?>(null) }
                val latestPostNo = state.postsState.posts.firstOrNull()?.getPostNoOrNull()
                val seenPostNo = lastSeenPostNo.value
                // Posts run newest first, so the last unread entry is the oldest unread post.
                val firstUnreadPostNo = state.postsState.posts.lastOrNull { it.getPostOrNull()?.isRead == false }?.getPostNoOrNull()
                // Example: with nothing followed yet, seenPostNo counts as 0, so an oldest unread
                // post 57 gives 0 < 57 and following is blocked. After the list follows to post
                // 60, unread post 57 no longer blocks it.
                val hasUnseenPosts = latestPostNo != null && firstUnreadPostNo != null &&
                    (seenPostNo ?: 0) < firstUnreadPostNo
                // Decided once per newest item, without subscribing to scroll changes
                val followLatest = remember(latestKey) {
                    // Before the first effect run, following needs the list close to the newest
                    // item: index at most 1 and an offset under 200 pixels. Afterwards
                    // initialScrollDone is true, so only unseen posts can block it.
                    !hasUnseenPosts && Snapshot.withoutReadObservation {
                        initialScrollDone.value ||
                            (listState.firstVisibleItemIndex <= 1 && listState.firstVisibleItemScrollOffset < 200)
                    }
                }
                // Runs once per newest key. The first run only records the key, so opening the
                // chat does not animate. Later, a new newest item scrolls into view when
                // followLatest allows it, and its post number becomes the seen mark.
                LaunchedEffect(latestKey) {
                    val previousKey = lastLatestKey.value
                    lastLatestKey.value = latestKey
                    if (previousKey != null && latestKey != previousKey && followLatest) {
                        scrollToLatest(listState)
                        lastSeenPostNo.value = latestPostNo
                    }
                    initialScrollDone.value = true
                }
                val hasUnreadLatest = state.postsState.posts.firstOrNull()?.getPostOrNull()?.isRead == false
                // Rebuilt only when the newest post's read flag changes; in between, the derived
                // state tracks the first visible index by itself.
                val showUnreadButton = remember(hasUnreadLatest) {
                    derivedStateOf { hasUnreadLatest && listState.firstVisibleItemIndex > 0 }
                }
                // Either condition shows the button. A tap launches scrollToLatest in the screen's
                // coroutine scope.
                ScrollToBottomButton(
                    visible = showScrollButton.value || showUnreadButton.value,
                    onClick = { scope.launch { scrollToLatest(listState) } },
                )
                // True once the list cannot scroll any further toward older posts, which includes
                // a list too short to scroll at all.
                val reachedOldest = remember { derivedStateOf { !listState.canScrollForward } }
                // Also keyed on the oldest loaded post number. If a page arrives and the end is
                // still in view, older posts are requested again rather than waiting for the flag
                // to flip.
                LaunchedEffect(reachedOldest.value, state.postsState.posts.lastOrNull()?.getPostNoOrNull()) {
                    if (reachedOldest.value) {
                        currentOnLoadOlder()
                    }
                }
                // Only targets without a highlight are jumped to here; highlighted ones go to the
                // animated effect below. A post number missing from the list yields -1, which
                // becomes null, so nothing scrolls.
                val scrollToIndex = state.postsState.scrollTargetPostNo.takeUnless { state.postsState.highlightScrollTarget }
                    ?.let { no -> state.postsState.posts.indexOfFirst { it.getPostNoOrNull() == no } }?.takeIf { it >= 0 }
                LaunchedEffect(scrollToIndex) {
                    scrollToIndex?.let { listState.scrollToItem(it) }
                }
                // Restarted when the posts change, so visible indices are looked up in the current
                // list. Items without a post number are skipped, and the callback fires only when
                // the visible set differs from the last one.
                LaunchedEffect(listState, state.postsState.posts) {
                    snapshotFlow {
                        listState.layoutInfo.visibleItemsInfo.mapNotNull { item ->
                            state.postsState.posts.getOrNull(item.index)?.getPostNoOrNull()
                        }
                    }
                        .distinctUntilChanged()
                        .collect { currentOnVisiblePostsChange(it) }
                }
                // Handles highlighted targets: animate to the post, bump the counter, then report
                // it shown. A target not yet loaded does nothing until posts change and the effect
                // tries again.
                LaunchedEffect(state.postsState.scrollTargetPostNo, state.postsState.posts) {
                    val highlightPostNo = state.postsState.scrollTargetPostNo?.takeIf { state.postsState.highlightScrollTarget } ?: return@LaunchedEffect
                    val index = state.postsState.posts.indexOfFirst { it.getPostNoOrNull() == highlightPostNo }
                    if (index >= 0) {
                        listState.animateScrollToItem(index)
                        highlightCounter.intValue++
                        currentOnHighlightShown()
                    }
                }
                // Clears the highlight 1.5 s after it is set. A new highlight within that time
                // changes the key and restarts the wait, and the reset to 0 reruns the effect
                // harmlessly.
                LaunchedEffect(highlightCounter.intValue) {
                    if (highlightCounter.intValue > 0) {
                        delay(1_500)
                        highlightCounter.intValue = 0
                    }
                }
            }
        }
        // The order of the when sets priority: selection beats read-only, which beats a pending
        // join. Only a normal writable chat gets InputBar.
        AnimatedContent(
            targetState = selection.selectionMode,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "InputBarSwap",
        ) { isSelecting ->
            when {
                isSelecting -> SelectionActionBar(
                    state,
                    onReplySelected,
                    onDeleteSelected,
                    onForwardSelected,
                    onEditSelected,
                )

                state.isReadOnly -> ReadOnlyBanner()

                state.isJoinRequired -> JoinChatBar(onJoinChatClick, onDeclineChatClick)

                else -> InputBar(
                    inputState = state.inputState,
                    suggestions = state.mentionState,
                    panelState = panelState,
                    onTextChange = onTextChange,
                    onSendClick = onSendClick,
                    onAttachClick = onAttachClick,
                    onCloseEditing = onCloseEditing,
                    onCloseReply = onCloseReply,
                    onReplyPreviewClick = onReplyPreviewClick,
                    onSuggestionClick = onSuggestionClick,
                    onRecordStart = onRecordStart,
                    onRecordStop = onRecordStop,
                    onRecordCancel = onRecordCancel,
                    isEmojiPanelEnabled = panelConfig.isEnabled,
                )
            }
        }
        // A tapped emoji is appended to the end of the current text through onTextChange, not
        // inserted at the cursor.
        if (panelConfig.isEnabled) {
            InputPanelHost(panelState, imeInsetsTracker) {
                EmojiPanel(panelConfig, { onTextChange(state.inputState.text + it) }, recentEmojis, onRecentEmojiUsed, panelState)
            }
        }
    }
}

/**
 * A fixed notice that replaces the input in read-only chats: a separator, then centered
 * secondary-colored text in a box at least 60 dp tall.
 */
@Composable
fun ReadOnlyBanner(
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        HorizontalDivider(thickness = 1.dp, color = Color(AppTheme.colors.separator.toULong()))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 60.dp)
                .background(Color(AppTheme.colors.background2.toULong()))
                .padding(12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.chat_read_only_banner),
                color = Color(AppTheme.colors.secondText.toULong()),
                style = AppTypography.body,
            )
        }
    }
}

/** A chat the user only previews: joining it brings the input, declining leaves it. */
@Composable
fun JoinChatBar(
    onJoinClick: () -> Unit,
    onDeclineClick: () -> Unit,
) {
    // SpaceEvenly places decline on the left as a text button and join on the right as a filled
    // button.
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        TextButton(onClick = onDeclineClick) { Text(stringResource(R.string.chat_leave)) }
        Button(onClick = onJoinClick) { Text(stringResource(R.string.accept)) }
    }
}

/**
 * Declared on BoxScope so it can align itself to the bottom-end corner of the list Box; showing
 * and hiding only fade, with no size animation.
 */
@Composable
fun BoxScope.ScrollToBottomButton(
    visible: Boolean,
    onClick: () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(end = 8.dp, bottom = 8.dp),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ScrollDownButton(onClick = onClick)
    }
}

// Jumps close to the newest item first so the animated part stays short
suspend fun scrollToLatest(listState: LazyListState) {
    // Example: from index 40 the list first jumps to item 4, then animates through four items to
    // 0. At index 4 or less it animates the whole way.
    if (listState.firstVisibleItemIndex > 4) {
        listState.scrollToItem(4)
    }
    listState.animateScrollToItem(0, 0)
}

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import coil3.compose.AsyncImage
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import io.ralravio.R
import io.ralravio.feature.chat.ChatUiState

/** The chat's own surface: what is drawn inside takes the chat's text colour. */
@Composable
fun ChatSurface(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides Color(AppTheme.colors.mainText.toULong()), content = content)
}

/**
 * The chat's posts, newest at the bottom (index 0: the list is laid out from the bottom): date
 * separators, events, and each post with its author where a group starts, its reply, text or file,
 * poll, reactions and branch. A tap opens the post's actions (selects it while selecting), a long
 * press selects it; the post the screen scrolled to stays marked while [highlightCounter] is above 0.
 */
@Composable
fun MessageList(
    state: ChatUiState,
    listState: LazyListState,
    onPostClick: (Int) -> Unit,
    onPostLongClick: (Int) -> Unit,
    onReactionClick: (Int, String, Boolean) -> Unit,
    onUserClick: (Int) -> Unit,
    onQuoteClick: (Int) -> Unit,
    onImageClick: (Int) -> Unit,
    onFileClick: (Int) -> Unit,
    onThreadClick: (Int) -> Unit,
    onPollVote: (Int, Int) -> Unit,
    onReplyPreviewClick: (Int) -> Unit,
    onReactionLongClick: (Int, String) -> Unit,
    onSelectPost: (Int) -> Unit,
    onMentionClick: (Int, String) -> Unit,
    onTagClick: (Int, String) -> Unit,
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
    onOpenProfile: (Int) -> Unit,
    onOpenChat: (Int) -> Unit,
    onBannerClick: (PlaybackState) -> Unit,
    onPreviewLinkClick: (Int, String) -> Unit,
    onPostVisible: (Int, Boolean) -> Unit,
    banner: PlaybackState,
    unreadCount: Int,
    onLinkClick: (String) -> Unit,
    onLinkLongClick: (String) -> Unit,
    onCheckboxClick: (Int, String) -> Unit,
    onTooltipClick: (String) -> Unit,
    onUnreadMentionsClick: () -> Unit,
    highlightCounter: MutableIntState,
    onReplyToPost: (Int) -> Unit,
    onCancelDownload: (String) -> Unit,
    onFoldingClick: (Int, Int, Boolean) -> Unit,
    onPollSubmit: (Int, List<Int>) -> Unit,
    onBotActionClick: (Int, BotAction) -> Unit,
    onForwardedClick: (Int, Int?) -> Unit,
    onEditorsClick: (Int) -> Unit,
    onCancelUpload: (String) -> Unit,
    onCallExpandToggle: (Int) -> Unit,
    onPollUsersClick: (Int) -> Unit,
) {
    val posts = state.postsState.posts
    val selection = state.selectionState
    val highlighted = state.postsState.scrollTargetPostNo.takeIf { highlightCounter.intValue > 0 }
    LazyColumn(Modifier.fillMaxSize(), state = listState, reverseLayout = true) {
        items(posts, key = { it.itemKey() }) { item ->
            when (item) {
                is ChatMessage.DateSeparator -> CenteredNote(item.date.toString())
                is ChatMessage.EventMessage -> {
                    val call = item.event as? ChatEvent.Call
                    // The call's log stays open as the view model keeps it (expandedCallPostNos).
                    if (call != null) CallEventItem(call, false, {}, onUserClick, selection.selectionMode, { onSelectPost(item.post.postNo) }, Modifier,
                        item.post.postNo in state.expandedCallPostNos) { onCallExpandToggle(item.post.postNo) }
                    else {
                        val postNo = item.post.postNo
                        val linkColor = Color(AppTheme.colors.main.toULong())
                        val mentionColor = Color(AppTheme.colors.green.toULong())
                        CenteredNote(eventText(item.event, onUserClick, onTagClick) { tokens ->
                            parsedText(tokens, linkColor, mentionColor, onLinkClick, { onCheckboxClick(postNo, it) }, onTooltipClick, onTagClick, { onBotActionClick(postNo, it) }) { onMentionClick(postNo, it) }
                        })
                    }
                }
                // The posts not loaded between two loaded ones: either button loads a page of them (from, to, up), as the legacy chat's fold does.
                is ChatMessage.FoldingItem -> Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    TextButton(onClick = { onFoldingClick(item.folding.from, item.folding.to, true) }) { Text(stringResource(R.string.unfold_up), style = AppTypography.caption) }
                    CenteredNote("… ${item.count}")
                    TextButton(onClick = { onFoldingClick(item.folding.from, item.folding.to, false) }) { Text(stringResource(R.string.unfold_down), style = AppTypography.caption) }
                }
                // A failed upload offers its own menu (upload again, cancel); a running one can be cancelled, as the legacy row's button does.
                is ChatMessage.FileUploadMessage -> PostRow(item, false, false, null, { if (item.status is UploadStatus.Error) onFileUploadClick(item.uploadId) }, {}) {
                    Text(item.fileName, style = AppTypography.body)
                    val status = if (item.status is UploadStatus.Error) stringResource(R.string.post_file_uploading_retry)
                        else "${item.status.uploadInfo.getProgressPercent()}%"
                    Text(status, color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.caption)
                    if (item.status !is UploadStatus.Error) {
                        IconButton(onClick = { onCancelUpload(item.uploadId) }) {
                            Icon(painterResource(R.drawable._ic_cancel_24), null, tint = Color(AppTheme.colors.secondText.toULong()))
                        }
                    }
                }
                is ChatMessage.BasicMessage -> {
                    val post = item.getPostOrNull() ?: return@items
                    val postNo = post.postNo
                    val isSelected = postNo in selection.selectedPostNos
                    val onClick = {
                        // A post whose send failed offers its own menu (resend, copy, cancel).
                        if (post.state == PostState.BROKEN) onBrokenPostClick(post.uuid.orEmpty())
                        else if (selection.selectionMode) onSelectPost(postNo) else onPostClick(postNo)
                    }
                    PostRow(
                        item,
                        (item as? ChatMessage.PostMessage)?.isOwnPost == true,
                        isSelected || postNo == highlighted,
                        { onUserClick(post.userId) },
                        onClick,
                        { onPostLongClick(postNo) },
                        { onReplyToPost(postNo) },
                        // The post being edited is marked as the compiled post list marks it; the user's own post that the
                        // other side of a pm has read gets its check.
                        postNo == state.inputState.editingPostNo,
                        (item as? ChatMessage.PostMessage)?.isOwnPost == true && post.state != PostState.SENDING && post.state != PostState.BROKEN &&
                            postNo <= state.postsState.readByOtherPostNo,
                    ) {
                        // The header under the author, as the compiled post header draws it: when the post was edited, then
                        // the post it was forwarded from.
                        val editedAt = when (item) {
                            is ChatMessage.TextMessage -> item.editedAtTime
                            is ChatMessage.FileMessage -> item.editedAtTime
                            is ChatMessage.AudioMessage -> item.editedAtTime
                            is ChatMessage.PollMessage -> item.editedAtTime
                            else -> ""
                        }
                        if (editedAt.isNotEmpty()) EditedMark(editedAt, (item as? ChatMessage.TextMessage)?.editorAvatarUrls.orEmpty()) { onEditorsClick(postNo) }
                        val forwarded = when (item) {
                            is ChatMessage.TextMessage -> item.forwardedInfo
                            is ChatMessage.FileMessage -> item.forwardedInfo
                            is ChatMessage.AudioMessage -> item.forwardedInfo
                            else -> null
                        }
                        forwarded?.let { ForwardedHeader(it) { onForwardedClick(it.chatId, it.postNo) } }
                        // The post it answers, from its reply meta (a sending post's from the list), as the legacy list shows it:
                        // "Re: ", the author, and the quoted paragraph or the whole text (a deleted one says so).
                        post.replyNo?.let { replyNo ->
                            val reply = (item as? ChatMessage.SendingMessage)?.reply ?: post.meta?.reply
                            Text(
                                reply?.let { "$RE${TextUtils2.unescapeHtml(it.userName).orEmpty()} ${TextUtils2.unescapeHtml(it.text).orEmpty().ifEmpty { stringResource(R.string.post_deleted) }}" } ?: "↩ #$replyNo",
                                Modifier.clickable { onQuoteClick(replyNo) },
                                color = Color(AppTheme.colors.main.toULong()),
                                style = AppTypography.caption,
                            )
                        }
                        PostBody(item, post, state, onFileClick, onCancelDownload, onPollVote, onPollSubmit, onPollUsersClick, onLinkClick, onLinkLongClick, { onCheckboxClick(postNo, it) }, onTooltipClick, onTagClick, { onBotActionClick(postNo, it) }) { onMentionClick(postNo, it) }
                        // The linked page's card, as the server described it (title, description, image).
                        val linkPreview = (item as? ChatMessage.TextMessage)?.linkPreview ?: (item as? ChatMessage.RobotMessage)?.linkPreview
                        linkPreview?.let { LinkPreviewCard(it, { onPreviewLinkClick(postNo, it.url) }, { onPostLongClick(postNo) }) }
                        val reactions = when (item) {
                            is ChatMessage.TextMessage -> item.reactions
                            is ChatMessage.FileMessage -> item.reactions
                            is ChatMessage.AudioMessage -> item.reactions
                            is ChatMessage.PollMessage -> item.reactions
                            else -> null
                        }
                        if (!reactions.isNullOrEmpty()) {
                            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                reactions.forEach { (reaction, userIds) ->
                                    val isMine = state.currentUserId in userIds
                                    Text(
                                        "$reaction ${userIds.size}",
                                        Modifier
                                            .clip(RoundedCornerShape(12.dp))
                                            .background(Color(AppTheme.colors.background2.toULong()))
                                            .combinedClickable(
                                                onClick = { onReactionClick(postNo, reaction, isMine) },
                                                onLongClick = { onReactionLongClick(postNo, reaction) },
                                            )
                                            .padding(horizontal = 8.dp, vertical = 2.dp),
                                        style = AppTypography.caption,
                                    )
                                }
                            }
                        }
                        val branchId = post.branchId
                        if (item is ChatMessage.TextMessage && item.branchRepliesCount > 0 && branchId != null) {
                            Text(
                                "↳ ${item.branchRepliesCount}",
                                Modifier.clickable { onThreadClick(branchId) },
                                color = Color(AppTheme.colors.main.toULong()),
                                style = AppTypography.caption,
                            )
                        }
                    }
                }
            }
        }
    }
    // While an older page loads, a spinner at the top of the list, over it, so that the list's own items stay as they are.
    if (state.postsState.isLoadingOlder) {
        Box(Modifier.fillMaxSize().padding(top = 8.dp), contentAlignment = Alignment.TopCenter) {
            CircularProgressIndicator(Modifier.size(24.dp), color = Color(AppTheme.colors.main.toULong()))
        }
    }
}

@Composable
private fun PostBody(
    item: ChatMessage.BasicMessage,
    post: Post,
    state: ChatUiState,
    onFileClick: (Int) -> Unit,
    onCancelDownload: (String) -> Unit,
    onPollVote: (Int, Int) -> Unit,
    onPollSubmit: (Int, List<Int>) -> Unit,
    onPollUsersClick: (Int) -> Unit,
    onLinkClick: (String) -> Unit,
    onLinkLongClick: (String) -> Unit,
    onCheckboxClick: (String) -> Unit,
    onTooltipClick: (String) -> Unit,
    onTagClick: (Int, String) -> Unit,
    onBotAction: (BotAction) -> Unit,
    onMentionClick: (String) -> Unit,
) {
    val secondText = Color(AppTheme.colors.secondText.toULong())
    when (item) {
        is ChatMessage.DeletedMessage -> Text(
            // When the post was deleted, if that is known.
            if (item.deletedAtTime.isNotEmpty()) stringResource(R.string.post_deleted_at_time, item.deletedAtTime) else stringResource(R.string.post_deleted),
            color = secondText,
            style = AppTypography.body,
            fontStyle = FontStyle.Italic,
        )
        is ChatMessage.FileMessage, is ChatMessage.AudioMessage -> {
            val download = post.file?.guid?.let { state.postsState.fileDownloads[it] }
            Text(
                post.file?.name.orEmpty() + (download?.takeIf { it.totalBytes > 0 }?.let { "  ${it.bytesLoaded * 100 / it.totalBytes} %" } ?: ""),
                Modifier.clickable { onFileClick(post.postNo) },
                color = Color(AppTheme.colors.main.toULong()),
                style = AppTypography.body,
            )
            // A running download can be cancelled.
            if (download != null) {
                IconButton(onClick = { post.file?.guid?.let(onCancelDownload) }) {
                    Icon(painterResource(R.drawable._ic_cancel_24), null, tint = secondText)
                }
            }
            if (post.text.isNotEmpty()) Text(post.text, style = AppTypography.body)
        }
        is ChatMessage.PollMessage -> {
            if (post.text.isNotEmpty()) Text(post.text, style = AppTypography.body)
            // A poll of several answers ("more") that the user has not voted in: a tap marks an option, and the marked
            // ones go together with submit; otherwise a tap votes for that option alone.
            val multiple = post.meta?.vote?.mode == "more" && item.options.none { it.isVotedByCurrentUser }
            var marked by remember(post.postNo) { mutableStateOf(emptySet<Int>()) }
            item.options.forEach { option ->
                Text(
                    (if (option.isVotedByCurrentUser || option.id in marked) "● " else "○ ") + option.text + "  ${option.percentage} %",
                    Modifier.fillMaxWidth().clickable {
                        if (multiple) marked = if (option.id in marked) marked - option.id else marked + option.id else onPollVote(post.postNo, option.id)
                    }.padding(vertical = 4.dp),
                    style = AppTypography.body,
                )
            }
            if (multiple) {
                TextButton(onClick = { onPollSubmit(post.postNo, item.options.map { it.id }.filter { it in marked }) }, enabled = marked.isNotEmpty()) {
                    Text(stringResource(R.string.poll_submit), style = AppTypography.label)
                }
            }
            // The first voters' avatars, overlapping as the compiled poll draws them; a tap opens who voted for what.
            if (item.voterAvatarUrls.isNotEmpty()) Row(Modifier.clickable { onPollUsersClick(post.postNo) }.padding(vertical = 4.dp)) {
                item.voterAvatarUrls.forEachIndexed { index, url -> AsyncImage(url, null, Modifier.offset(x = (-4 * index).dp).size(16.dp).clip(CircleShape)) }
            }
        }
        is ChatMessage.SendingMessage -> Text(post.text, Modifier.alpha(0.6f), style = AppTypography.body)
        else -> if (post.postType == PostType.ENCRYPTED) EncryptedBody(post) else {
            val mentionColor = Color(AppTheme.colors.green.toULong())
            // A long text shows its first lines until its expand row opens the rest, as the compiled post content does.
            val long = (item as? ChatMessage.TextMessage)?.takeIf { it.isLongText }
            var expanded by remember(post.postNo) { mutableStateOf(false) }
            val text = (if (long != null && !expanded) long.collapsedTextParsed else post.textParsed)?.let { parsedText(it, Color(AppTheme.colors.main.toULong()), mentionColor, onLinkClick, onCheckboxClick, onTooltipClick, onTagClick, onBotAction, onMentionClick) }
            PostText(text ?: withMentions(post.text, mentionColor, onMentionClick), onLinkLongClick)
            if (long != null) {
                TextButton(onClick = { expanded = !expanded }) {
                    Text(stringResource(if (expanded) R.string.show_less else R.string.show_more), style = AppTypography.caption)
                }
            }
        }
    }
}

/**
 * An encrypted post: its text as decrypted on this device under a green lock, else why it can't be read (not
 * encrypted for this device, or no key here) under the lock's colour for it.
 */
@Composable
private fun EncryptedBody(post: Post) {
    val result = post.decryptedText
    val noKey = result == null || result == DecryptionResult.NoDecryptionKey
    Icon(
        painterResource(if (noKey) R.drawable._ic_unlock_message else R.drawable._ic_lock_message),
        null,
        Modifier.size(20.dp),
        tint = Color((if (noKey) AppTheme.colors.red else AppTheme.colors.green).toULong()),
    )
    Text(
        when (result) {
            is DecryptionResult.DecryptedData -> result.text
            DecryptionResult.NotAvailableOnThisDevice -> stringResource(R.string.encrypted_post_not_available_on_device)
            else -> stringResource(R.string.encrypted_post_no_access)
        },
        Modifier.padding(top = 2.dp),
        style = AppTypography.body,
    )
}

/**
 * A chat event's line, as the compiled event message reads it: who did what, to whom or where; a user's name opens the
 * user, a group's or role's name the group. An event the app has no words for keeps the server's (as it parsed them).
 */
@Composable
private fun eventText(event: ChatEvent, onUserClick: (Int) -> Unit, onGroupClick: (Int, String) -> Unit, parsed: (List<ParsedTextToken>) -> AnnotatedString): AnnotatedString {
    val context = LocalContext.current
    val bold = SpanStyle(fontWeight = FontWeight.Bold)
    fun words(id: Int, vararg args: Any) = AnnotatedString(context.getString(id, *args))
    fun name(ref: ChatEvent.Ref, onClick: (Int) -> Unit) = buildAnnotatedString {
        val id = ref.id
        if (id == null) withStyle(bold) { append(ref.name) } else withLink(LinkAnnotation.Clickable(ref.name, TextLinkStyles(bold)) { onClick(id) }) { append(ref.name) }
    }
    fun users(refs: List<ChatEvent.Ref>) = buildAnnotatedString { refs.forEachIndexed { i, ref -> if (i > 0) append(", "); append(name(ref, onUserClick)) } }
    fun groups(refs: List<ChatEvent.Ref>) = buildAnnotatedString { refs.forEachIndexed { i, ref -> if (i > 0) append(", "); append(name(ref) { onGroupClick(it, ref.name) }) } }
    fun actor(actor: ChatEvent.Actor) = name(ChatEvent.Ref(actor.id, actor.name), onUserClick)
    fun title(title: String) = AnnotatedString("\"$title\"", bold)
    val parts = when (event) {
        is ChatEvent.ThreadEntered -> listOf(actor(event.actor), words(R.string.event_entered))
        is ChatEvent.NewThread -> if (event.users.isEmpty()) listOf(actor(event.actor), words(R.string.event_new_thread))
            else listOf(actor(event.actor), words(R.string.event_new_thread), words(R.string.event_and_added_user), users(event.users))
        is ChatEvent.ThreadMembersAdded -> listOf(actor(event.actor), words(R.string.event_added_user), users(event.users), words(R.string.event_to_this_chat))
        is ChatEvent.ThreadMembersRemoved -> listOf(actor(event.actor), words(R.string.event_removed), users(event.users), words(R.string.event_from_this_chat))
        is ChatEvent.OrgMembersAdded -> listOf(actor(event.actor), words(R.string.event_added_user), users(event.users), words(R.string.event_to_team), title(event.orgTitle))
        is ChatEvent.OrgMembersRemoved -> listOf(actor(event.actor), words(R.string.event_removed), users(event.users), words(R.string.event_from_team), title(event.orgTitle))
        is ChatEvent.OrgQuit -> listOf(actor(event.actor), words(R.string.event_quit_team), title(event.orgTitle))
        is ChatEvent.RoleMembersAdded -> listOf(actor(event.actor), words(R.string.event_made), users(event.users), words(R.string.event_role_member), groups(listOf(event.role)))
        is ChatEvent.RoleAdminsAdded -> listOf(actor(event.actor), words(R.string.event_made), users(event.users), words(R.string.event_role_admin), groups(listOf(event.role)))
        is ChatEvent.RoleMembersRemoved -> listOf(actor(event.actor), words(R.string.event_removed), users(event.users), words(R.string.event_from_role), groups(listOf(event.role)))
        is ChatEvent.RoleCreated -> listOf(actor(event.actor), words(R.string.event_role_created), groups(listOf(event.role)))
        is ChatEvent.RoleDeleted -> listOf(actor(event.actor), words(R.string.event_role_deleted), groups(listOf(event.role)))
        is ChatEvent.RoleLeft -> listOf(actor(event.actor), words(R.string.event_role_left), groups(listOf(event.role)))
        is ChatEvent.RoleUpdated -> listOf(actor(event.actor), words(R.string.event_role_updated), groups(listOf(event.role)))
        is ChatEvent.ThreadAdminsAdded -> listOf(actor(event.actor), words(R.string.event_admin_add_prefix), users(event.users), words(R.string.event_admin_add_suffix))
        is ChatEvent.ThreadAdminsRemoved -> listOf(actor(event.actor), words(R.string.event_admin_del_prefix), users(event.users), words(R.string.event_admin_del_suffix))
        is ChatEvent.ThreadGroupsAdded -> listOf(actor(event.actor), words(R.string.event_group_added), groups(event.groups), words(R.string.event_to_this_chat))
        is ChatEvent.ThreadGroupsRemoved -> listOf(actor(event.actor), words(R.string.event_group_removed), groups(event.groups), words(R.string.event_from_this_chat))
        is ChatEvent.ChatTitleChanged -> listOf(actor(event.actor), words(R.string.event_chat_title, event.newTitle))
        is ChatEvent.ChatForked -> listOf(actor(event.actor), words(R.string.event_forked, event.toChatTitle))
        is ChatEvent.ChatTransferredToTeam -> listOf(actor(event.actor), words(R.string.event_transfer_to, event.teamTitle))
        is ChatEvent.ChatTransferredFromTeam -> listOf(actor(event.actor), words(R.string.event_transfer_from, event.teamTitle))
        is ChatEvent.WelcomeToOrg -> listOf(words(R.string.event_welcome_to_org, event.orgTitle))
        is ChatEvent.Info -> listOf(actor(event.actor), words(when (event.kind) {
            ChatEvent.Info.InfoKind.CHAT_AVATAR -> R.string.event_chat_avatar
            ChatEvent.Info.InfoKind.THREAD_LEFT -> R.string.event_thread_left
            ChatEvent.Info.InfoKind.POST_PINNED -> R.string.event_post_pinned
            ChatEvent.Info.InfoKind.POST_UNPINNED -> R.string.event_post_unpinned
            ChatEvent.Info.InfoKind.USER_DEACTIVATED -> R.string.event_user_deactivated
            ChatEvent.Info.InfoKind.BRANCH_CREATED -> R.string.event_branch_created
            ChatEvent.Info.InfoKind.BRANCH_CONVERTED -> R.string.event_branch_converted
            ChatEvent.Info.InfoKind.COMMON_CHAT_SET -> R.string.event_common_chat_set
            ChatEvent.Info.InfoKind.COMMON_CHAT_UNSET -> R.string.event_common_chat_unset
            ChatEvent.Info.InfoKind.SETTINGS_CHANGED -> R.string.event_settings_changed
        }))
        is ChatEvent.Raw -> listOf(event.textParsed?.takeIf { it.isNotEmpty() }?.let(parsed) ?: AnnotatedString(event.text))
        is ChatEvent.Call -> emptyList()
    }
    return buildAnnotatedString { parts.forEachIndexed { i, part -> if (i > 0) append(" "); append(part) } }
}

/**
 * A post's edited mark: when it was edited and, for a post edited together, its editors' avatars, a tap on which
 * opens who edited it.
 */
@Composable
private fun EditedMark(editedAt: String, editorAvatarUrls: List<String>, onClick: () -> Unit) {
    Row(if (editorAvatarUrls.isEmpty()) Modifier else Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.post_edited_at_time, editedAt), color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.caption)
        // The avatars overlap, each 12 dp after the one before.
        editorAvatarUrls.forEachIndexed { index, url ->
            AsyncImage(url, null, Modifier.padding(start = if (index == 0) 4.dp else 0.dp).offset(x = (-4 * index).dp).size(16.dp).clip(CircleShape))
        }
    }
}

/** Where a forwarded post comes from: its author with the author's avatar and, unless it was a private chat, the chat; a tap opens it there. */
@Composable
private fun ForwardedHeader(info: ForwardedInfo, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick).padding(vertical = 2.dp)) {
        Text(stringResource(R.string.post_forwarded_from), color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.caption)
        Row(verticalAlignment = Alignment.CenterVertically) {
            info.authorAvatarUrl?.let { AsyncImage(it, null, Modifier.padding(end = 4.dp).size(16.dp).clip(CircleShape)) }
            Text(info.authorName, color = Color(AppTheme.colors.main.toULong()), style = AppTypography.label)
        }
        info.sourceChatTitle?.let { Text(it, color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.caption) }
    }
}

/**
 * The text as the server parsed it, as the legacy chat draws it: links (a tap opens the url), checkboxes on their own
 * line (a tap toggles the box), tooltips underlined (a tap opens the tooltip), group mentions (a tap opens the group),
 * a bot's buttons as links (a tap sends the bot its action), the rest as plain text with its @mentions.
 */
private fun parsedText(
    tokens: List<ParsedTextToken>,
    linkColor: Color,
    mentionColor: Color,
    onLinkClick: (String) -> Unit,
    onCheckboxClick: (String) -> Unit,
    onTooltipClick: (String) -> Unit,
    onTagClick: (Int, String) -> Unit,
    onBotAction: (BotAction) -> Unit,
    onMentionClick: (String) -> Unit,
) = buildAnnotatedString {
    tokens.forEach { token ->
        val label = TextUtils2.unescapeHtml(token.text).orEmpty()
        when (token.type) {
            ParsedTextToken.TYPE_LINK -> {
                val url = TextUtils2.unescapeHtml(token.link).orEmpty()
                withLink(LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(linkColor))) { onLinkClick(url) }) {
                    append(TextUtils2.unescapeHtml(token.title ?: token.calculatedValue ?: token.getDecodedValue()).orEmpty())
                }
            }
            ParsedTextToken.TYPE_CHECKBOX -> {
                val mark = if (token.description.orEmpty().any { it in TextParsing.checkedMarks }) "[x] " else "[ ] "
                withLink(LinkAnnotation.Clickable(mark + label) { onCheckboxClick(token.text.orEmpty()) }) { append(mark + label) }
                append("\n")
            }
            ParsedTextToken.TYPE_TOOLTIP -> {
                val tooltip = token.description.orEmpty()
                withLink(LinkAnnotation.Clickable(tooltip, TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))) { onTooltipClick(tooltip) }) {
                    append(label)
                }
            }
            ParsedTextToken.TYPE_MENTION_GROUP -> {
                val name = TextUtils2.unescapeHtml(token.calculatedValue ?: token.value).orEmpty()
                withLink(LinkAnnotation.Clickable(name, TextLinkStyles(SpanStyle(mentionColor, fontWeight = FontWeight.Bold))) { onTagClick(token.id ?: 0, name) }) { append(name) }
            }
            ParsedTextToken.TYPE_BOT_LINK -> {
                val action = BotAction(token.action.orEmpty(), token.params.orEmpty())
                withLink(LinkAnnotation.Clickable(label, TextLinkStyles(SpanStyle(linkColor))) { onBotAction(action) }) {
                    append(TextUtils2.unescapeHtml(token.title ?: token.value).orEmpty())
                }
            }
            ParsedTextToken.TYPE_MENTION -> append(withMentions(token.calculatedValue ?: "@${token.name}", mentionColor, onMentionClick))
            else -> append(withMentions(TextUtils2.unescapeHtml(token.calculatedValue ?: token.value).orEmpty(), mentionColor, onMentionClick))
        }
    }
}

/** A post's text; a press held on a link hands on its url (the row's own long press goes on as well). */
@Composable
private fun PostText(text: AnnotatedString, onLinkLongClick: (String) -> Unit) {
    val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
    val currentText by rememberUpdatedState(text)
    val currentOnLinkLongClick by rememberUpdatedState(onLinkLongClick)
    Text(
        text,
        Modifier.pointerInput(Unit) {
            awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false)
                val released = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation(); true }
                val held = layout.value?.takeIf { released == null } ?: return@awaitEachGesture
                // The link whose drawn area holds the press, as Compose finds the link of a tap.
                currentText.getLinkAnnotations(0, currentText.length)
                    .firstOrNull { it.item is LinkAnnotation.Url && held.getPathForRange(it.start, it.end).getBounds().contains(down.position) }
                    ?.let { currentOnLinkLongClick((it.item as LinkAnnotation.Url).url) }
            }
        },
        style = AppTypography.body.let { it.copy(fontSize = it.fontSize * LocalMessageTextScale.current, lineHeight = it.lineHeight * LocalMessageTextScale.current) },
        onTextLayout = { layout.value = it },
    )
}

/** An @unique_name that starts a word of a post's text. */
private val MentionPattern = Regex("""(?<!\S)@([A-Za-z0-9_.]*[A-Za-z0-9_])""")

/** The text with each @mention bold and green, as the legacy chat marks it; a tap on one hands on its unique name. */
private fun withMentions(text: String, color: Color, onMentionClick: (String) -> Unit) = buildAnnotatedString {
    var end = 0
    MentionPattern.findAll(text).forEach { match ->
        append(text, end, match.range.first)
        val uniqueName = match.groupValues[1]
        withLink(LinkAnnotation.Clickable(uniqueName, TextLinkStyles(SpanStyle(color, fontWeight = FontWeight.Bold))) { onMentionClick(uniqueName) }) {
            append(match.value)
        }
        end = match.range.last + 1
    }
    append(text, end, text.length)
}

/**
 * One row of the list: the author's name where a group starts, the bubble (own posts at the end), the time with the post's
 * state before it (sending, not sent, read by the other side).
 */
@Composable
private fun PostRow(
    item: ChatMessage.BasicMessage,
    isOwn: Boolean,
    isMarked: Boolean,
    onAuthorClick: (() -> Unit)?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onReply: (() -> Unit)? = null,
    isEditing: Boolean = false,
    isReadByOther: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The post being edited takes the edit colours within their border.
    val rowBackground = when {
        isMarked -> Color(AppTheme.colors.lightBlue.toULong())
        isEditing -> Color(AppTheme.colors.editBackground.toULong())
        else -> Color.Transparent
    }
    val rowBorder = if (isEditing) Modifier.border(1.dp, Color(AppTheme.colors.editColorBorder.toULong())) else Modifier
    // Swiped to the right the row follows the finger; let go past the threshold, the post is answered.
    val swipeOffset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val swipe = onReply?.let {
        Modifier
            .offset { IntOffset(swipeOffset.value.roundToInt(), 0) }
            .pointerInput(Unit, SwipeToReplyHandler(swipeOffset, with(density) { 56.dp.toPx() }, it, scope, with(density) { 80.dp.toPx() }))
    } ?: Modifier
    Box(
        Modifier.fillMaxWidth().background(rowBackground).then(rowBorder).then(swipe).padding(horizontal = 8.dp, vertical = 2.dp),
        contentAlignment = if (isOwn) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Column(
            Modifier
                .widthIn(max = 320.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (isOwn) Color(AppTheme.colors.replyBackground.toULong()) else Color(AppTheme.colors.background.toULong()))
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(horizontal = 10.dp, vertical = 6.dp),
        ) {
            if (item.startsGroup && !isOwn) {
                Text(
                    item.userName,
                    if (onAuthorClick != null) Modifier.clickable(onClick = onAuthorClick) else Modifier,
                    color = Color(AppTheme.colors.main.toULong()),
                    style = AppTypography.label,
                )
            }
            content()
            Row(Modifier.align(Alignment.End), verticalAlignment = Alignment.CenterVertically) {
                // As the compiled status label: a 14 dp mark, 4 dp before the time; a post not sent says so in red, and
                // a tap on it offers to send it again.
                val state = item.getPostOrNull()?.state
                val statusMark = if (state == PostState.SENDING) R.drawable.sanbox_clock else R.drawable._ic_check_14.takeIf { isReadByOther }
                statusMark?.let { Icon(painterResource(it), null, Modifier.padding(end = 4.dp).size(14.dp), tint = Color(AppTheme.colors.main.toULong())) }
                if (state == PostState.BROKEN) {
                    Text(stringResource(R.string._retry), Modifier.padding(end = 4.dp), color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption)
                }
                Text(item.time, color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.caption)
            }
        }
    }
}

@Composable
private fun CenteredNote(text: String) = CenteredNote(AnnotatedString(text))

@Composable
private fun CenteredNote(text: AnnotatedString) {
    Box(Modifier.fillMaxWidth().padding(vertical = 6.dp), contentAlignment = Alignment.Center) {
        Text(
            text,
            Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Color(AppTheme.colors.background2.toULong()))
                .padding(horizontal = 10.dp, vertical = 2.dp),
            color = Color(AppTheme.colors.secondText.toULong()),
            style = AppTypography.caption,
        )
    }
}

/**
 * The day of the posts at the top of the list while it is scrolled up: the date separator that
 * heads them (the next one toward the older posts).
 */
@Composable
fun FloatingDateHeader(posts: List<ChatMessage>, listState: LazyListState, modifier: Modifier = Modifier) {
    val date by remember(posts) {
        derivedStateOf {
            val top = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf null
            if (listState.firstVisibleItemIndex == 0) return@derivedStateOf null
            posts.drop(top).firstNotNullOfOrNull { (it as? ChatMessage.DateSeparator)?.date }
        }
    }
    date?.let { Box(modifier.padding(top = 4.dp)) { CenteredNote(it.toString()) } }
}

/** The round button that takes the list down to the newest post. */
@Composable
fun ScrollDownButton(onClick: () -> Unit) {
    Box(
        Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(Color(AppTheme.colors.background.toULong()))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(R.drawable._ic_arrow_down), null, tint = Color(AppTheme.colors.secondText.toULong()))
    }
}

/*
 * Drives the chat profile screen by watching the local record of the chat named in args. Each
 * changed version becomes screen state, together with the member list and the photo URL. Taps
 * become navigation, sheets, dialogs or use-case calls. The last chat, the loaded members and the
 * member picked for the sheet are held in fields, because later handlers such as search, the menu
 * result and the member-sheet result read those fields instead of the state. Most handlers do
 * nothing until a chat has arrived, and the menu and member sheets report back through a Bundle
 * keyed by the companion's constants.
 */
package io.ralravio.feature.chatprofile

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import io.ralravio.core.domain.avatar.GetImageUrlUseCase
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.domain.chat.GetChatLocalUseCase
import io.ralravio.core.domain.chat.ObserveChatChangesUseCase
import io.ralravio.core.domain.chats.AddToFavoritesUseCase
import io.ralravio.core.domain.chats.HideChatUseCase
import io.ralravio.core.domain.chats.LeaveChatUseCase
import io.ralravio.core.domain.chats.MarkReadAllUseCase
import io.ralravio.core.domain.chats.RemoveFromFavoritesUseCase
import io.ralravio.core.domain.member.GetChatMembersUseCase
import io.ralravio.core.domain.member.RemoveChatAdminUseCase
import io.ralravio.core.domain.member.RemoveUserFromChatUseCase
import io.ralravio.core.domain.member.SearchChatMembersUseCase
import io.ralravio.core.domain.member.SetChatAdminUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import unnamed.ChatProfileArgs
import unnamed.ChatProfileState
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.Chat
import unnamed.ChatFile
import unnamed.ChatLink
import unnamed.RalravioFile
import unnamed.ViewerImage
import unnamed.ChatMember as GroupMember
import unnamed.ChatMenuAction
import unnamed.ChatMenuItem
import unnamed.ChatMenuStyle
import unnamed.BookmarkRow
import unnamed.Destination
import unnamed.DrawableResourceIds
import unnamed.HideChatLambda
import unnamed.MemberAction
import unnamed.MemberSnapshot
import unnamed.NavigationRegistry
import unnamed.StringResourceIds7
import unnamed.leaveChat
import unnamed.markReadContinuation
import unnamed.onCallConfirm
import unnamed.runMemberAction
import unnamed.toggleFavorite
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import androidx.lifecycle.viewModelScope

/**
 * State and one-off effects go through the injected holder and screen context, which the class
 * re-exposes by delegation, so updateState, state and offerEffect are called on the view model
 * itself.
 */
class ChatProfileViewModel @Inject constructor(
    private val stateHolder: StateHolder<ChatProfileState>,
    private val screenContext: ScreenContext<ChatProfileAction>,
    val args: ChatProfileArgs,
    val navigator: ChatProfileNavigator,
    private val getChatLocal: GetChatLocalUseCase,
    observeChatChanges: ObserveChatChangesUseCase,
    private val getChatMembers: GetChatMembersUseCase,
    private val searchChatMembers: SearchChatMembersUseCase,
    val setChatAdmin: SetChatAdminUseCase,
    val removeChatAdmin: RemoveChatAdminUseCase,
    val removeUserFromChat: RemoveUserFromChatUseCase,
    private val getImageUrl: GetImageUrlUseCase,
    private val getCurrentUserId: GetCurrentUserIdUseCase,
    val answerCall: AnswerCallUseCase,
    val addToFavorites: AddToFavoritesUseCase,
    val removeFromFavorites: RemoveFromFavoritesUseCase,
    val hideChat: HideChatUseCase,
    val leaveChat: LeaveChatUseCase,
    val markReadAll: MarkReadAllUseCase,
) : BaseViewModel(),
    ScreenContext<ChatProfileAction> by screenContext,
    StateHolder<ChatProfileState> by stateHolder {

    /**
     * Last chat received from the flow; it stays null until the first one arrives, and until then
     * onCallConfirm, onFavoriteClick, onMenuClick and onMenuResult return early.
     */
    var chat: Chat? = null
    /**
     * Member whose sheet was opened last; onMemberResult acts on it, since the result bundle
     * carries only the action.
     */
    private var member: GroupMember? = null
    /**
     * Full member list of the latest chat, unfiltered; every search result is computed from this
     * field.
     */
    private var members: List<GroupMember> = emptyList()

    init {
        // meId is set at construction, so onMemberClick can compare against it even before the
        // first chat update.
        stateHolder.updateState {
            copy(meId = getCurrentUserId.getCurrentUserId())
        }
        viewModelScope.launch {
            getCurrentUserId.getCurrentUserId()
        }

        val chatsRepository: ChatsRepositoryV2 = observeChatChanges.chatsRepository
        // Rows are mapped to a Chat, null results are dropped and equal consecutive values
        // skipped, so applyChatState runs only for a chat that differs from the last one emitted;
        // collection lasts as long as viewModelScope.
        chatsRepository.chatsLocalDataSource.getByIdFlowableSafe(args.chatId).asFlow()
            .map { branches -> chatsRepository.toChat(branches) }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { chat -> applyChatState(chat) }
            .launchIn(viewModelScope)
    }

    internal suspend fun applyChatState(chat: Chat) {
        val previousChat = this.chat
        // The chat is stored before the comparison, so even an update that changes nothing visible
        // becomes the baseline for the next one and is the chat the menu and call handlers use.
        this.chat = chat

        // Nothing shown on the profile has changed
        if (previousChat != null &&
            chat.xTitle == previousChat.xTitle &&
            chat.description == previousChat.description &&
            chat.isFavorite == previousChat.isFavorite &&
            chat.timeEdited == previousChat.timeEdited &&
            chat.threadAdmins == previousChat.threadAdmins &&
            chat.threadUsersAll == previousChat.threadUsersAll
        ) {
            return
        }

        // The chat's edit time in epoch milliseconds, or 0 when it has none, goes with the chat to
        // the URL provider; only the thumbnail URL is kept.
        val photoUrl = getImageUrl.imageUrlProvider.getImageUrl(
            chat,
            chat.timeEdited?.toInstant()?.toEpochMilli() ?: 0L
        ).thumbUrl
        // Members are reloaded for each profile-relevant change and cached before the state
        // update, because filterMembers reads the field.
        val me = getChatMembers.getChatMembers(chat)
        members = me

        stateHolder.updateState {
            copy(
                chat = chat,
                members = filterMembers(searchQuery),
                meId = getCurrentUserId.getCurrentUserId(),
                photoUrl = photoUrl,
            )
        }
    }

    fun filterMembers(searchPattern: String?): List<GroupMember> {
        if (searchPattern.isNullOrEmpty()) {
            return members
        }
        var pattern = searchPattern.trim().removePrefix("@").lowercase()
        if (pattern.isEmpty()) {
            return members
        }
        val filteredMembers = mutableListOf<GroupMember>()

        members.forEach { member ->
            var isSuitable = false
            if (member.user.name?.lowercase()?.contains(pattern) == true) isSuitable = true
            if (!isSuitable) {
                if ((member.user.uniqueName?.lowercase()?.contains(pattern) == true)) isSuitable =
                    true
            }
            if (isSuitable) filteredMembers.add(member)
        }
        return filteredMembers
    }

    fun onBackPressed() {
        navigator.routerProvider.exit()
    }

    private fun navigate(destination: Destination) {
        // Each Destination is turned into a screen by NavigationRegistry and passed to the
        // router's navigateTo.
        navigator.routerProvider.navigateTo(NavigationRegistry.createScreen(destination))
    }

    /** Opens the member search: an empty query shows every member. */
    fun onSearchClick() {
        onSearchQueryChange("")
    }

    /** The members whose name or unique name holds the query, with the query kept beside them. */
    fun onSearchQueryChange(query: String) {
        stateHolder.updateState { copy(members = filterMembers(query), searchQuery = query) }
    }

    fun onSearchClose() {
        // A null searchQuery marks the search as closed, unlike the empty string set by
        // onSearchClick, and the full cached list comes back.
        stateHolder.updateState { copy(members = this@ChatProfileViewModel.members, searchQuery = null) }
    }

    fun onCallClick() {
        stateHolder.updateState { copy(isCallConfirmShown = true) }
    }

    fun onCallConfirmDismiss() {
        stateHolder.updateState { copy(isCallConfirmShown = false) }
    }

    fun onCallConfirm() {
        // The confirmation is hidden first, so it closes even when no chat has loaded; the call
        // then works on the chat as it was at the tap.
        onCallConfirmDismiss()
        val current = chat ?: return
        viewModelScope.launch { onCallConfirm(current) }
    }

    fun onEncryptedChatClick() {
        navigate(Destination.SendEncryptedMessageScreen(args.chatId, null, null))
    }

    fun onFavoriteClick() {
        val current = chat ?: return
        // Needs a loaded chat; the toggle runs in viewModelScope on the chat as read at the tap.
        viewModelScope.launch { toggleFavorite(current) }
    }

    /** Your own entry opens the profile settings, another member's their profile. */
    fun onMemberClick(member: GroupMember) {
        val userId = member.user.id
        // meId comes from the state, which init and every chat update fill.
        navigate(if (userId == stateHolder.state.value.meId) Destination.ProfileSettings.INSTANCE else Destination.UserInfo(userId, false))
    }

    /**
     * Members that cannot be managed are ignored; for the others the sheet offers the admin action
     * that matches their role, then Remove.
     */
    fun onMemberLongClick(member: GroupMember) {
        if (!member.canManage) return
        // Kept for onMemberResult, which gets only the chosen action back.
        this.member = member
        // An admin gets [UnsetAdmin, Remove], any other manageable member [SetAdmin, Remove].
        val actions = listOf(if (member.isAdmin) MemberAction.UnsetAdmin else MemberAction.SetAdmin, MemberAction.Remove)
        stateHolder.updateState { copy(memberSheet = MemberSnapshot(member, actions)) }
    }

    /** The action picked in the member's sheet (ChatMemberSheet puts it under MEMBER_ACTION). */
    fun onMemberResult(bundle: Bundle) {
        // A missing or non-MemberAction value ends here, as does a result with no member stored
        // from a long click.
        val action = bundle.getSerializable(MEMBER_ACTION) as? MemberAction ?: return
        val current = member ?: return
        // The action runs in viewModelScope with this view model and the member stored at the long
        // click.
        viewModelScope.launch { runMemberAction(this@ChatProfileViewModel, action, current) }
    }

    fun onAddMembersClick() {
        navigate(Destination.AddUsersToChat(args.chatId))
    }

    /**
     * Media open in the image viewer over every file of the media tab ([files]), at the tapped one (the first when it is
     * not among them); a file without a post gives the viewer no chat and no post number.
     */
    fun onMediaClick(file: ChatFile, files: List<ChatFile>) {
        val images = files.map {
            // Sizes above Int.MAX_VALUE are clamped before toInt; e.g. 3000000000 bytes becomes
            // 2147483647 instead of a wrapped negative value. Chat and post number come from the
            // file's first post.
            ViewerImage(RalravioFile(it.guid, it.mimeType, it.name, it.size.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()), it.posts.firstOrNull()?.chatId, it.posts.firstOrNull()?.postNo)
        }
        // indexOfFirst gives -1 when the tapped file is missing from the list, and coerceAtLeast
        // turns that into 0.
        val index = files.indexOfFirst { it.id == file.id }.coerceAtLeast(0)
        navigate(Destination.ImageViewer(images, index, null))
    }

    /** A link row opens its link (the fragment starts the app that views it). */
    fun onLinkClick(link: ChatLink) {
        // Sent as an effect through the screen context, not stored in state.
        offerEffect(ChatProfileAction.OpenLink(link.url))
    }

    /** Files open the chat at the file's post. */

    fun onFileClick(file: ChatFile) {
        // A file with no post does nothing; otherwise the chat opens at its first post's number.
        val postNo = file.posts.firstOrNull()?.postNo ?: return
        navigate(Destination.DetailChat(args.chatId, postNo))
    }

    fun onPinnedMessageClick(row: BookmarkRow) {
        // The bookmark row's id is passed as the post number to open.
        navigate(Destination.DetailChat(args.chatId, row.id))
    }

    /**
     * The "more" menu: call and search; for an admin of a group chat its settings; the tags; in a
     * chat that is no branch, deferred posts and a poll; for the admin adding and inviting
     * members; hiding, reading and clearing it, and leaving it unless it is a private chat.
     */
    fun onMenuClick() {
        val chat = chat ?: return
        // Group management needs admin rights in a chat that is neither private nor a branch; e.g.
        // an admin of a private chat gets no settings, add or invite entries.
        val canManage = chat.isAdmin && !chat.pm && !chat.isBranch
        // Entries are appended in the order written here.
        val items = buildList {
            if (!chat.isBranch) add(ChatMenuItem(ChatMenuAction.Call, StringResourceIds7._profile_action_call, DrawableResourceIds._ic_call_28, ChatMenuStyle.Positive))
            add(ChatMenuItem(ChatMenuAction.Search, StringResourceIds7._profile_menu_search, DrawableResourceIds._ic_search_24))
            if (canManage) add(ChatMenuItem(ChatMenuAction.ChatSettings, StringResourceIds7._profile_menu_chat_settings, DrawableResourceIds._ic_chat_settings_24))
            add(ChatMenuItem(ChatMenuAction.ManageTags, StringResourceIds7._profile_menu_manage_tags, DrawableResourceIds._ic_hash_24))
            if (!chat.isBranch) {
                add(ChatMenuItem(ChatMenuAction.Deferred, StringResourceIds7._profile_menu_deferred, DrawableResourceIds._ic_time_20))
                add(ChatMenuItem(ChatMenuAction.CreatePoll, StringResourceIds7._profile_menu_create_poll, DrawableResourceIds._ic_poll_24))
            }
            if (canManage) {
                add(ChatMenuItem(ChatMenuAction.AddMembers, StringResourceIds7._profile_menu_add_members, DrawableResourceIds._ic_profile_24))
                add(ChatMenuItem(ChatMenuAction.InviteMembers, StringResourceIds7._profile_menu_invite, DrawableResourceIds._ic_link_24))
            }
            add(ChatMenuItem(ChatMenuAction.HideChat, StringResourceIds7._profile_menu_hide, DrawableResourceIds._ic_chat_hidden_24, ChatMenuStyle.Negative))
            add(ChatMenuItem(ChatMenuAction.MarkRead, StringResourceIds7._profile_menu_mark_read, DrawableResourceIds._ic_check_24))
            add(ChatMenuItem(ChatMenuAction.ClearHistory, StringResourceIds7._profile_menu_clear_history, DrawableResourceIds._ic_trash_24, ChatMenuStyle.Negative))
            // Private chats get no Leave entry.
            if (!chat.pm) add(ChatMenuItem(ChatMenuAction.LeaveChat, StringResourceIds7._profile_menu_leave, DrawableResourceIds._ic_menu_logout_24))
        }
        stateHolder.updateState { copy(menuItems = items) }
    }

    /** The entry picked in the menu's sheet (ChatMenuSheet puts its action under MENU_ACTION). */
    fun onMenuResult(bundle: Bundle) {
        // Nothing happens unless the bundle holds a ChatMenuAction; a chat must also have loaded,
        // since ManageTags, HideChat, MarkRead and LeaveChat use it.
        val action = bundle.getSerializable(MENU_ACTION) as? ChatMenuAction ?: return
        val current = chat ?: return
        when (action) {
            // Call opens the same confirmation as the call button rather than calling at once.
            ChatMenuAction.Call -> onCallClick()
            ChatMenuAction.Search -> navigate(Destination.ChatPostsSearch(args.chatId))
            ChatMenuAction.ChatSettings -> navigate(Destination.EditChat(args.chatId))
            ChatMenuAction.ManageTags -> navigate(Destination.ManageChatTags(args.chatId, current.xTitle))
            ChatMenuAction.Deferred -> navigate(Destination.DeferredPosts(args.chatId))
            ChatMenuAction.CreatePoll -> navigate(Destination.PollCreation(args.chatId))
            ChatMenuAction.AddMembers -> onAddMembersClick()
            ChatMenuAction.InviteMembers -> navigate(Destination.InvitesChat(args.chatId))
            // Hiding, reading and leaving run as coroutines in viewModelScope; the other entries
            // only navigate or change state.
            ChatMenuAction.HideChat -> viewModelScope.launch { HideChatLambda(this@ChatProfileViewModel, current)() }
            ChatMenuAction.MarkRead -> viewModelScope.launch { markReadContinuation(this@ChatProfileViewModel, current) }
            ChatMenuAction.ClearHistory -> navigate(Destination.ClearChatHistory(args.chatId))
            ChatMenuAction.LeaveChat -> viewModelScope.launch { leaveChat(current) }
        }
    }

    /**
     * Bundle keys shared with the sheets that report the picked menu entry and member action.
     */
    companion object {
        const val MENU_ACTION = "chat_profile_menu_action"
        const val MEMBER_ACTION = "chat_profile_member_action"
    }
}

/*
 * Drives the chat list screen, whose ChatListState lives in stateHolder and whose one-off
 * ChatAction effects go out through sideEffectHolder. The init block starts the repository and
 * use-case flows that fill the state. It also starts two derived pipelines, which recompute chat
 * items and organization items whenever the state fields they watch change. Clicks become state
 * reducers, router navigation, or effects. Menu actions act on state.selectedChat, which
 * openChatMenu sets and a successful runMenuAction clears. The class forwards its ScreenContext
 * and StateHolder calls to the injected holders, so helpers handed `this` reach the same state and
 * effects.
 */
package io.ralravio.feature.chatlist

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import io.ralravio.R
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.domain.avatar.GetImageUrlUseCase
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.domain.call.HangupCallUseCase
import io.ralravio.core.domain.chat.ObserveConnectionStateUseCase
import io.ralravio.core.domain.chat.ObserveConnectionUseCase
import io.ralravio.core.domain.chats.AddToFavoritesUseCase
import io.ralravio.core.domain.chats.GetBranchInfoUseCase
import io.ralravio.core.domain.chats.GetChatListDataUseCase
import io.ralravio.core.domain.chats.GetChatListUseCase
import io.ralravio.core.domain.chats.HideBranchUseCase
import io.ralravio.core.domain.chats.HideChatUseCase
import io.ralravio.core.domain.chats.LeaveChatUseCase
import io.ralravio.core.domain.chats.MarkReadAllUseCase
import io.ralravio.core.domain.chats.ObserveSyncStateUseCase
import io.ralravio.core.domain.chats.RemoveFromFavoritesUseCase
import io.ralravio.core.domain.chats.SyncDataUseCase
import io.ralravio.core.domain.featuretoggle.IsSectionsEditorEnabledUseCase
import io.ralravio.core.domain.organizations.GetOrganizationItemsUseCase
import io.ralravio.core.domain.push.SendPushTokenUseCase
import io.ralravio.core.domain.search.ObserveAvailableTagsUseCase
import io.ralravio.core.domain.sections.SetSectionExpandedUseCase
import io.ralravio.core.domain.sections.UpdateSectionsUseCase
import io.ralravio.core.domain.tags.ObserveDisplayTagsEnabledUseCase
import io.ralravio.core.domain.user.GetCurrentUserFlowUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import io.ralravio.core.domain.user.Update2StepUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.menu.ChatMenuDelegate
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AudioPlayerController
import unnamed.AvailableTagsFlow
import unnamed.Chat
import unnamed.DefaultError
import unnamed.Destination
import unnamed.OpenBranchChatFunction
import unnamed.NavigationRegistry
import unnamed.ChatAction
import unnamed.ChatListState
import unnamed.ChatListCurrentUserObserver
import unnamed.ChatListDataSourceObserver
import unnamed.ChatListLoadingObserver
import unnamed.ChatListSyncJob
import unnamed.ObserveDisplayTagsEnabled
import unnamed.ObserveSocketConnectionContinuation
import unnamed.SocketConnectionObserver
import unnamed.chatItemsCollector
import unnamed.collectChatItems
import unnamed.observeOrgItemsCoroutine
import unnamed.observeOrgItemsCoroutine2
import unnamed.sendPushTokenJob
import unnamed.tagsObserveJob
import unnamed.update2Step
import unnamed.DispatcherProvider
import unnamed.CurrentUserFlow
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.SyncReason
import unnamed.TagAction
import unnamed.removeFromFavoritesClickCoroutine

class ChatListViewModel @Inject constructor(
    @JvmField val sideEffectHolder: ScreenContext<ChatAction>,
    @JvmField val stateHolder: StateHolder<ChatListState>,
    @JvmField val router: FlowRouter,
    getChatListDataUseCase: GetChatListDataUseCase,
    val organizationItemsUseCase: GetOrganizationItemsUseCase,
    observeAvailableTagsUseCase: ObserveAvailableTagsUseCase,
    observeDisplayTagsEnabledUseCase: ObserveDisplayTagsEnabledUseCase,
    val chatListUseCase: GetChatListUseCase,
    val syncDataUseCase: SyncDataUseCase,
    @JvmField val dispatchers: DispatcherProvider,
    val imageUrlUseCase: GetImageUrlUseCase,
    @JvmField val setSectionExpandedUseCase: SetSectionExpandedUseCase,
    val updateSectionsUseCase: UpdateSectionsUseCase,
    val chatConnectionDelegate: DispatcherProvider,
    val answerCallUseCase: AnswerCallUseCase,
    val hangupCallUseCase: HangupCallUseCase,
    observeSyncStateUseCase: ObserveSyncStateUseCase,
    @JvmField val chatMenuDelegate: ChatMenuDelegate,
    val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    getCurrentUserFlowUseCase: GetCurrentUserFlowUseCase,
    val update2StepUseCase: Update2StepUseCase,
    observeConnectionUseCase: ObserveConnectionUseCase,
    observeConnectionStateUseCase: ObserveConnectionStateUseCase,
    val markReadAllUseCase: MarkReadAllUseCase,
    @JvmField val hideBranchUseCase: HideBranchUseCase,
    val branchInfoUseCase: GetBranchInfoUseCase,
    @JvmField val leaveChatUseCase: LeaveChatUseCase,
    val hideChatUseCase: HideChatUseCase,
    val addToFavoritesUseCase: AddToFavoritesUseCase,
    val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    @JvmField val isSectionsEditorEnabledUseCase: IsSectionsEditorEnabledUseCase,
    val sendPushTokenUseCase: SendPushTokenUseCase,
    @JvmField val notifier: AudioPlayerController,
) : BaseViewModel(), ScreenContext<ChatAction>, StateHolder<ChatListState> {

    var scrollJob: Job? = null
    // Read by the section-configure menu item, which passes it even while it is still null.
    @JvmField var cachedUserId: String? = null
    // Part of the chat-items trigger, so a new value reruns collectChatItems even when the six
    // watched state fields are equal.
    val refreshCounter: MutableStateFlow<Int> = MutableStateFlow(0)

    init {
        // The key holds six state fields, so only a change in one of them (for example a new
        // searchQuery) reruns the computation; toggling showOrganizationsList leaves the key equal
        // and skips it. combine waits for both sources, and refreshCounter starts at 0, so the
        // first state emission already runs it. collectChatItems reads state.value, not the key,
        // so it sees the newest state. flatMapLatest cancels the previous inner flow when a new
        // key arrives.
        combine(
            stateHolder.state.map { listOf(it.chatListData, it.selectedOrganization, it.selectedTags, it.searchQuery, it.searchSectionId, it.showTagsFilter) }
                .distinctUntilChanged(),
            refreshCounter,
        ) { key, counter -> key to counter }
            .flatMapLatest { flow { emit(collectChatItems(state.value)) } }
            .onEach(chatItemsCollector())
            .launchIn(viewModelScope)

        // Same pattern for organization items, keyed on the organization list, call state, chat
        // list and selected organization. The computed value is handed to
        // observeOrgItemsCoroutine2.
        stateHolder.state.map { listOf(it.chatListData.organizationList, it.chatListData.appCallState, it.chatListData.chatList, it.selectedOrganization) }
            .distinctUntilChanged()
            .flatMapLatest { flow { emit(observeOrgItemsCoroutine(this@ChatListViewModel, state.value)) } }
            .onEach { observeOrgItemsCoroutine2(it) }
            .launchIn(viewModelScope)

        // flowOn moves everything above it, including the onEach handler, to the IO dispatcher,
        // while collection stays tied to viewModelScope. The same holds for each flowOn below.
        getChatListDataUseCase.observeChatListData()
            .onEach(ChatListDataSourceObserver(this)::handle)
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        // distinctUntilChanged keeps an unchanged tag set from rerunning tagsObserveJob.
        AvailableTagsFlow(observeAvailableTagsUseCase.tagsSource.observeTags())
            .distinctUntilChanged()
            .onEach { tagsObserveJob(it) }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        observeDisplayTagsEnabledUseCase.tagRepository.observeDisplay()
            .onEach(ObserveDisplayTagsEnabled(this)::invoke)
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        observeSyncStateUseCase()
            .onEach { ChatListLoadingObserver(it) }
            .flowOn(dispatchers.default())
            .launchIn(viewModelScope)

        observeConnectionUseCase.connectionStatus.getConnectionStatusFlow()
            .onEach { SocketConnectionObserver(it) }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        observeConnectionStateUseCase.connectionStatus.shownStateFlow()
            .onEach(ObserveSocketConnectionContinuation(this)::invoke)
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        // The session's userId is read once here, and the users flow is built for that one id.
        val usersRepository: UsersRepository = getCurrentUserFlowUseCase.usersRepository
        val userId = usersRepository.session.userId
        val usersByIdsFlow = usersRepository.userDao.getUsersByIdsFlow(listOf(userId))
        CurrentUserFlow(usersByIdsFlow, usersRepository, userId)
            .onEach(ChatListCurrentUserObserver(this)::invoke)
            .flowOn(dispatchers.default())
            .launchIn(viewModelScope)

        // Runs once with the selectedOrganization found in the state at construction.
        renderAppBarOrgImage()
        // These four start-up jobs run concurrently, with no order between them; the push-token
        // job runs on viewModelScope's main dispatcher, the others on the default one.
        viewModelScope.launch(dispatchers.default()) { update2Step() }
        viewModelScope.launch(dispatchers.default()) { ChatListSyncJob(this@ChatListViewModel, SyncReason.ColdStart).run() }
        viewModelScope.launch { sendPushTokenJob() }
        viewModelScope.launch(dispatchers.default()) {
            updateSectionsUseCase.sectionsRepository.loadDraft()
        }
    }

    // A snapshot of the current selection, with null meaning no chat menu target.
    fun selectedChat(): Chat? = state.value.selectedChat

    // With no organization the avatar is cleared at once, on the calling thread. Otherwise the
    // image URL is fetched on IO and written to the state when it arrives.
    fun renderAppBarOrgImage() {
        val organization = state.value.selectedOrganization
        if (organization == null) {
            updateState { copy(orgAvatar = null) }
            return
        }
        viewModelScope.launch(dispatchers.io()) {
            // A missing timeUpdated is passed as 0L.
            val image = imageUrlUseCase.imageUrlProvider.getImageUrl(
                organization,
                organization.timeUpdated?.toInstant()?.toEpochMilli() ?: 0L,
            )

            updateState {
                copy(orgAvatar = image)
            }
        }
    }

    /** The search field's text: the list shows the chats that match it (the handler then offers SearchQueryApplied). */
    fun setSearchQuery(query: String) {
        // searchQuery is part of the chat-items key, so this alone reruns the list computation.
        updateState { copy(searchQuery = query) }
    }

    /** The search row: shown by a section's search button, hidden (its query and section cleared) by cancel. */
    fun setSearchVisible(visible: Boolean) {
        // Clearing the query and the section also changes the chat-items key, so the list goes
        // back to unfiltered.
        updateState { if (visible) copy(isSearchVisible = true) else copy(isSearchVisible = false, searchQuery = "", searchSectionId = null) }
    }

    /** The app bar's organization image shows or hides the organizations row. */
    fun toggleOrganizationsList() {
        // showOrganizationsList is in neither pipeline key, so no items are recomputed.
        updateState { copy(showOrganizationsList = !showOrganizationsList) }
    }

    /** "All organizations" in the organizations row: no organization filters the list. */
    fun selectAllOrganizations() {
        // selectedOrganization is in both pipeline keys, so both chat items and organization items
        // are recomputed.
        updateState { copy(selectedOrganization = null) }
    }

    /** A tag of a chat row: the list shows that tag's chats only. */
    fun selectTag(tag: String) {
        // selectedTags is in the chat-items key, so the tag reducers below reach the list through
        // that pipeline.
        updateState(TagAction.SelectAction(tag)::reduce)
    }

    /** A tag in the tags filter or the tags sheet: it takes the selected tag's place, or clears it if it was that tag. */
    fun toggleTag(tag: String) {
        updateState(TagAction.ToggleAction(tag)::reduce)
    }

    /** The chat whose menu is open; the menu's actions act on it. */
    fun openChatMenu(chat: Chat) {
        updateState { copy(selectedChat = chat) }
    }

    fun onTagFilterClick(tag: String) {
        // The toggle is in the state before the effect goes out, so what reacts to it reads the new tags.
        toggleTag(tag)
        offerEffect(ChatAction.TagSelected.INSTANCE)
    }

    // Clears the tag filter and sends the same TagSelected effect that a toggle sends.
    fun onClearTagFilter() {
        updateState(TagAction.ClearAction::reduce)
        offerEffect(ChatAction.TagSelected.INSTANCE)
    }

    fun onOpenTagsSheet() {
        val value = state.value
        // Opens the sheet with the first selected tag as its current pick, or null when none is
        // selected.
        sideEffectHolder.offerEffect(ChatAction.OpenTagsSheet(value.availableTags, value.selectedTags.firstOrNull()))
    }

    fun onManageTagsFilterClick() {
        router.navigateTo(NavigationRegistry.createScreen(Destination.ChatsAndTags.INSTANCE))
    }

    /**
     * A pick in the menu of the chat held as selectedChat (the chat menu, the branch menu, or a
     * section's menu): favorites, tags, hide, read all and branch reads act at once; leaving and
     * hiding a branch ask first (ShowLeaveChat, ShowHideBranch).
     */
    fun onChatMenuItemClick(itemId: Int) {
        // Checked before selectedChat, so configuring sections works even when no chat is
        // selected.
        if (itemId == R.id.menu_id_section_configure) {
            router.navigateTo(NavigationRegistry.createScreen(Destination.ChatSection(cachedUserId)))
            return
        }
        // Every other item does nothing without a selected chat.
        val chat = state.value.selectedChat ?: return
        when (itemId) {
            R.id.menu_id_chat_add_to_favorites -> runMenuAction { addToFavoritesUseCase.addChatToFavorites(chat) }
            // Bypasses runMenuAction, so this method neither clears selectedChat nor shows an
            // error for this item.
            R.id.menu_id_chat_remove_from_favorites ->
                viewModelScope.launch(dispatchers.io()) { removeFromFavoritesClickCoroutine(chat) }
            R.id.menu_id_chat_manage_tags ->
                router.navigateTo(NavigationRegistry.createScreen(Destination.ManageChatTags(chat.id, chat.xTitle)))
            R.id.menu_id_chat_hide -> runMenuAction { hideChatUseCase.hideChat(chat) }
            // Reading all of a chat and reading a branch share one action.
            R.id.menu_id_chat_read_all, R.id.menu_id_branch_read -> runMenuAction { markReadAllUseCase.markReadAll(chat) }
            // Only the dialog is requested here; selectedChat stays set so the confirm handlers
            // can act on it.
            R.id.menu_id_chat_leave -> offerEffect(ChatAction.ShowLeaveChat.INSTANCE)
            R.id.menu_id_hide_branch -> offerEffect(ChatAction.ShowHideBranch.INSTANCE)
            // Runs in viewModelScope on its default dispatcher, with no dispatcher switch.
            R.id.menu_id_open_chat_with_branch -> viewModelScope.launch { OpenBranchChatFunction(this@ChatListViewModel)() }
        }
    }

    /** The leave dialog's OK: the selected chat is left. */
    fun leaveSelectedChat() {
        // selectedChat is read again at confirm time; if it was cleared meanwhile, nothing
        // happens.
        val chat = state.value.selectedChat ?: return
        runMenuAction { leaveChatUseCase.leaveChat(chat) }
    }

    /** The hide-branch dialog's OK: the selected branch is hidden. */
    fun hideSelectedBranch() {
        val chat = state.value.selectedChat ?: return
        runMenuAction { hideBranchUseCase.hideBranch(chat.id) }
    }

    // A failed action shows its error and keeps the chat selected; a done one clears the selection.
    private fun runMenuAction(action: suspend () -> Either<DefaultError, Unit>) {
        // The action runs on IO. A Left shows its error message through showError, and a Right
        // clears the selection.
        viewModelScope.launch(dispatchers.io()) {
            when (val result = action()) {
                is Either.Left -> showError(result.value.message)
                is Either.Right -> updateState { copy(selectedChat = null) }
            }
        }
    }

    // This and the three overrides below only forward to the injected holders.
    override fun offerEffect(effect: ChatAction) {
        sideEffectHolder.offerEffect(effect)
    }

    override val sideEffects: Flow<ChatAction>
        get() = sideEffectHolder.sideEffects

    override val state: StateFlow<ChatListState>
        get() = stateHolder.state

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun updateState(reducer: ChatListState.() -> ChatListState) {
        stateHolder.updateState(reducer)
    }
}

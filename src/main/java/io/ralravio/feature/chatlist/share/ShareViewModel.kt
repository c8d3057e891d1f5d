/*
 * Drives the share screen. In init it subscribes to chat list data, available tags, the
 * tag-display setting and sync state, folds each into ShareViewState through updateState, and
 * starts a sync for the opened screen. The visible chat list is derived from state by updateChats,
 * and each run cancels the previous one. Search, back and tag actions change state, recompute the
 * list and emit ScrollToTop. Confirming a send stores the pending chat id in selectionHolder
 * before navigating to that chat's detail screen.
 */
package io.ralravio.feature.chatlist.share

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.chats.GetChatListDataUseCase
import io.ralravio.core.domain.chats.GetShareChatListUseCase
import io.ralravio.core.domain.chats.ObserveSyncStateUseCase
import io.ralravio.core.domain.chats.SyncDataUseCase
import io.ralravio.core.domain.search.ObserveAvailableTagsUseCase
import io.ralravio.core.domain.tags.ObserveDisplayTagsEnabledUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.Destination
import unnamed.AvailableTagsFlow
import unnamed.ChatListState
import unnamed.NavigationRegistry
import unnamed.DispatcherProvider
import unnamed.ScreenContext
import unnamed.SearchQueryDebounce
import unnamed.SelectionHolder
import unnamed.ShareViewState
import unnamed.StateHolder
import unnamed.SyncReason
import javax.inject.Inject

class ShareViewModel @Inject constructor(
    private val sideEffectHolder: ScreenContext<ChatListShareAction>,
    private val stateHolder: StateHolder<ShareViewState>,
    val router: FlowRouter,
    getChatListData: GetChatListDataUseCase,
    val getShareChatList: GetShareChatListUseCase,
    val syncData: SyncDataUseCase,
    observeAvailableTags: ObserveAvailableTagsUseCase,
    observeDisplayTagsEnabled: ObserveDisplayTagsEnabledUseCase,
    observeSyncState: ObserveSyncStateUseCase,
    val selectionHolder: SelectionHolder,
    val dispatcherProvider: DispatcherProvider
) : BaseViewModel(),
    ScreenContext<ChatListShareAction> by sideEffectHolder,
    StateHolder<ShareViewState> by stateHolder {

    /**
     * Holds the latest query job. It is cancelled on every new query and whenever search closes,
     * so an older job cannot emit ScrollToTop afterwards.
     */
    private var searchJob: Job? = null
    /**
     * Only the most recent list computation is kept alive.
     */
    private var chatsJob: Job? = null

    init {
        getChatListData.observeChatListData()
            .onEach { chatListData ->
                updateState(ShareStateUpdate.ChatListDataUpdate(chatListData))
                // The state is updated first so that updateChats reads the new chatListData when
                // it takes its snapshot.
                updateChats()
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)

        // distinctUntilChanged drops tag sets equal to the previous one, so repeats cause no state
        // update.
        AvailableTagsFlow(observeAvailableTags.tagsSource.observeTags())
            .distinctUntilChanged()
            .onEach { tags -> updateState(ShareStateUpdate.AvailableTagsUpdate(tags)) }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)

        observeDisplayTagsEnabled.tagRepository
            .observeDisplay()
            .onEach { enabled -> updateState(ShareStateUpdate.DisplayTagsUpdate(enabled)) }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)

        observeSyncState()
            .onEach { isLoading -> updateState(ShareStateUpdate.LoadingUpdate(isLoading)) }
            .flowOn(dispatcherProvider.io())
            .launchIn(viewModelScope)

        viewModelScope.launch(
            dispatcherProvider.io()
        ) {
            // Runs on the io dispatcher. Progress reaches the UI only through the observeSyncState
            // subscription above.
            syncData(SyncReason.ScreenOpened)
        }
    }

    /**
     * Called both from the init collector on the default dispatcher and from UI handlers.
     * Synchronized makes the cancel-and-replace of chatsJob atomic, so two callers cannot both
     * leave a live job behind.
     */
    @Synchronized
    internal fun updateChats() {
        chatsJob?.cancel()
        chatsJob = viewModelScope.launch(dispatcherProvider.default()) {
            // Snapshot taken when the job starts. A later state change goes through another
            // updateChats call, which cancels this job.
            val currentState = state.value

            val filterData = ChatListState(
                chatListData = currentState.chatListData,
                selectedTags = currentState.selectedTags
            )

            val vals = getShareChatList(
                filterData = filterData,
                query = currentState.query
            )

            updateState(ShareStateUpdate.ChatListUpdate(vals))
        }
    }

    fun onBackPressed() {
        // With search open, back closes it: the state update, list recompute and ScrollToTop run
        // in that order. Otherwise the selection is cleared and the flow exits.
        if (state.value.isSearchVisible) {
            searchJob?.cancel()
            updateState(ShareStateUpdate.OnBackPressed)
            updateChats()
            offerEffect(ChatListShareAction.ScrollToTop.INSTANCE)
        } else {
            selectionHolder.clear()
            router.exit()
        }
    }

    fun onSearchToggle() {
        if (state.value.isSearchVisible) {
            searchJob?.cancel()
            updateState(ShareStateUpdate.OnBackPressed)
            updateChats()
            offerEffect(ChatListShareAction.ScrollToTop.INSTANCE)
        } else {
            // Opening search only changes state. The list is not recomputed until something else
            // triggers updateChats.
            updateState(ShareStateUpdate.OnSearchToggle)
        }
    }

    fun onSearchQueryChanged(query: String) {
        // The query is stored at once so the field reflects each keystroke. If "a" then "ab"
        // arrive in quick succession, the job for "a" is cancelled and only the job for "ab" can
        // emit ScrollToTop.
        updateState(ShareStateUpdate.SearchQueryUpdate(query))
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            SearchQueryDebounce(this@ShareViewModel)()
            offerEffect(ChatListShareAction.ScrollToTop.INSTANCE)
        }
    }

    fun onClearTagFilter() {
        // Order matters: the filter is cleared before updateChats snapshots state, so the
        // recomputed list is unfiltered.
        updateState(ShareStateUpdate.ClearTagFilter)
        updateChats()
        offerEffect(ChatListShareAction.ScrollToTop.INSTANCE)
    }

    fun onSendConfirm() {
        // Does nothing when no chat is pending.
        val chat = state.value.pendingSendChat ?: return
        updateState(ShareStateUpdate.SendConfirm)
        // Set before navigating, so the id is already in selectionHolder when the detail screen
        // opens.
        selectionHolder.pendingId = chat.id
        router.navigateTo(NavigationRegistry.createScreen(Destination.DetailChat(chat.id, null)))
    }

    fun onSendDialogDismiss() {
        updateState(ShareStateUpdate.SendDialogDismiss)
    }

    companion object
}

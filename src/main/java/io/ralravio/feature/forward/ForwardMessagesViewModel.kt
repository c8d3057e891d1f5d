package io.ralravio.feature.forward

import io.ralravio.core.domain.chats.GetChatListDataUseCase
import io.ralravio.core.domain.chats.GetShareChatListUseCase
import io.ralravio.core.domain.forward.ForwardPostsUseCase
import io.ralravio.core.domain.forward.GetForwardSourceUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import unnamed.ActionDispatcher
import unnamed.ChatItemData
import unnamed.ChatListConditionParams
import unnamed.ChatListData
import unnamed.StateStore

internal class ForwardMessagesViewModel @Inject constructor(
    private val stateStore: StateStore<ForwardMessagesViewState>,
    private val args: ForwardMessagesArgs,
    private val router: FlowRouter,
    getChatListDataUseCase: GetChatListDataUseCase,
    private val shareChatListUseCase: GetShareChatListUseCase,
    private val forwardSourceUseCase: GetForwardSourceUseCase,
    private val forwardPostsUseCase: ForwardPostsUseCase,
    private val dispatchers: ActionDispatcher,
) : BaseViewModel(), StateStore<ForwardMessagesViewState> by stateStore {

    /**
     * Latest snapshot from the observer. A rebuild reads it only when it runs, so data that
     * arrives during the debounce is included.
     */
    private var viewData = ChatListData()
    private var rebuildJob: Job? = null

    init {
        consumeEach(getChatListDataUseCase.observeChatListData().flowOn(dispatchers.background())) { data ->
            viewData = data
            // While sending, the snapshot is still stored for a later rebuild but the list is not
            // refreshed.
            if (!stateStore.state.value.isSending) rebuildChats(debounce = false)
        }
        viewModelScope.launch { loadSourceInfo() }
    }

    fun rebuildChats(debounce: Boolean) {
        if (stateStore.state.value.isSending) return
        // Cancelling the previous job means a slower earlier fetch cannot overwrite chats from a
        // newer request.
        rebuildJob?.cancel()
        rebuildJob = viewModelScope.launch(dispatchers.background()) {
            if (debounce) delay(SEARCH_DEBOUNCE_DELAY)

            val data = viewData
            // Read after the delay, so the query typed last is used.
            val searchQuery = stateStore.state.value.searchQuery
            val condition = ChatListConditionParams(data)
            val items = withContext(shareChatListUseCase.dispatchers.computation()) {
                shareChatListUseCase.fetchChatList(condition, searchQuery)
            }

            // Only ChatItemData entries become forward targets, and other item kinds are dropped.
            val chats = items
                .filterIsInstance<ChatItemData>()
                .map { ForwardMessagesViewState.ForwardChatItem(id = it.chat.id, name = it.chat.xTitle, avatarUrl = it.url.thumbUrl) }
                .toImmutableList()
            stateStore.updateState { it.copy(chats = chats) }
        }
    }

    companion object {
        /**
         * In milliseconds. Each keystroke restarts this wait.
         */
        private const val SEARCH_DEBOUNCE_DELAY = 300L
    }
}

/*
 * Runs the forward-messages screen: it stores the latest observed chat data, builds the
 * forwardable chat list filtered by the search query, and keeps the search text, selected chats,
 * comment and sending flag in the shared state store. Both new data and search edits go through
 * rebuildChats, which cancels any earlier rebuild so only the newest one writes chats. Once
 * sending starts, rebuilds stop and onSendClick hands the selection and comment to forwardClick.
 */
package io.ralravio.feature.forward

import io.ralravio.core.domain.chats.GetChatListDataUseCase
import io.ralravio.core.domain.chats.GetShareChatListUseCase
import io.ralravio.core.domain.forward.ForwardPostsUseCase
import io.ralravio.core.domain.forward.GetForwardSourceUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import io.ralravio.feature.chatlist.share.invoke
import unnamed.DispatcherProvider
import unnamed.ChatItemData
import unnamed.ChatListState
import unnamed.ChatListData
import unnamed.StateHolder
import unnamed.forwardClick
import unnamed.loadSourceInfo

internal class ForwardMessagesViewModel @Inject constructor(
    val stateStore: StateHolder<ForwardMessagesViewState>,
    val args: ForwardMessagesArgs,
    val router: FlowRouter,
    getChatListDataUseCase: GetChatListDataUseCase,
    private val shareChatListUseCase: GetShareChatListUseCase,
    val forwardSourceUseCase: GetForwardSourceUseCase,
    val forwardPostsUseCase: ForwardPostsUseCase,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel(), StateHolder<ForwardMessagesViewState> by stateStore {

    /**
     * Latest observed chat data; each rebuild reads it when it starts, so it always uses whatever
     * arrived last.
     */
    private var viewData = ChatListData()
    /**
     * Holds the one running rebuild so that the next call can cancel it, even while it is still in
     * its debounce delay.
     */
    private var rebuildJob: Job? = null

    init {
        consumeEach(getChatListDataUseCase.observeChatListData().flowOn(dispatchers.io())) { data ->
            viewData = data
            // While sending, the data is still stored, so a later rebuild uses it.
            if (!stateStore.state.value.isSending) rebuildChats(debounce = false)
        }
        viewModelScope.launch(block = loadSourceInfo(this))
    }

    fun rebuildChats(debounce: Boolean) {
        if (stateStore.state.value.isSending) return
        rebuildJob?.cancel()
        rebuildJob = viewModelScope.launch(dispatchers.io()) {
            // Search typing cancels this job during the delay. With keystrokes at 0 and 200 ms,
            // only the second job survives, and it filters at 500 ms.
            if (debounce) delay(SEARCH_DEBOUNCE_DELAY)

            val data = viewData
            val searchQuery = stateStore.state.value.searchQuery
            val condition = ChatListState(chatListData = data)
            // The filtering runs on the dispatcher the share use case supplies, not on the IO one
            // the job was launched on.
            val items = withContext(shareChatListUseCase.shareChatDelegate.default()) {
                shareChatListUseCase(condition, searchQuery)
            }

            // Only ChatItemData entries become forwardable chats; all other item kinds are
            // dropped.
            val chats = items
                .filterIsInstance<ChatItemData>()
                .map { ForwardMessagesViewState.ForwardChatItem(it.chat.id, it.chat.xTitle, it.url.thumbUrl) }
                .toImmutableList()
            stateStore.updateState { ForwardMessagesViewState.copy(this, null, chats, null, null, 0, null, false, 0x7d) }
        }
    }

    fun onSearchChange(query: String) {
        // The query is stored before the rebuild, so the rebuild reads the new text from state.
        stateStore.updateState { ForwardMessagesViewState.copy(this, query, null, null, null, 0, null, false, 0x7e) }
        rebuildChats(debounce = true)
    }

    /** Selects the chat, or takes it out of the selection when it is already in. */
    fun onChatToggle(chatId: Int) {
        stateStore.updateState {
            val ids = if (chatId in selectedChatIds) selectedChatIds - chatId else selectedChatIds + chatId
            ForwardMessagesViewState.copy(this, null, null, ids.toPersistentSet(), null, 0, null, false, 0x7b)
        }
    }

    fun onCommentChange(comment: String) {
        stateStore.updateState { ForwardMessagesViewState.copy(this, null, null, null, comment, 0, null, false, 0x77) }
    }

    /** Forwards the posts to the selected chats, in the order they were selected, with the comment. */
    fun onSendClick() {
        val current = stateStore.state.value
        // An empty selection or a send already in progress makes the tap a no-op, which blocks
        // double sends.
        if (current.selectedChatIds.isEmpty() || current.isSending) return
        stateStore.updateState { ForwardMessagesViewState.copy(this, null, null, null, null, 0, null, true, 63) }
        // Uses the snapshot taken before the sending flag was set, so the chats and comment are
        // those at tap time.
        viewModelScope.launch { forwardClick(current.selectedChatIds.toList(), current.comment) }
    }

    fun onBackClick() {
        router.exit()
    }

    companion object {
        private const val SEARCH_DEBOUNCE_DELAY = 300L
    }
}

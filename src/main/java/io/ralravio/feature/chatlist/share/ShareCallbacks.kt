package io.ralravio.feature.chatlist.share

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ChatListCallbacks
import unnamed.SyncReason

/**
 * The share list's taps: a chat (or its branch) is asked for in the send dialog, a refresh syncs
 * the chats. The chat list's other actions (calls, menus, tags, sections) have no place on this
 * screen.
 */
fun ShareFragment.createDialogState(): ChatListCallbacks = ChatListCallbacks(
    { viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io()) { viewModel.syncData(SyncReason.PullToRefresh) } },
    { item -> viewModel.updateState(ShareStateUpdate.ChatClick(item.chat)) },
    { },
    { item -> viewModel.updateState(ShareStateUpdate.ChatClick(item.chat)) },
    { },
    { },
    { },
    { },
    { },
    { },
    { _, _ -> },
    { },
    { },
    { },
)

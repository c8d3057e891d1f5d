package io.ralravio.feature.chatlist.share

import unnamed.ChatListCallbacks
import unnamed.onRefresh

/**
 * The share list's taps: a chat (or its branch) is asked for in the send dialog, a refresh syncs
 * the chats (onRefresh, which shows a failure), a tag filters the chats by it. The chat list's
 * other actions (calls, menus, sections) have no place on this screen.
 */
fun ShareFragment.createDialogState(): ChatListCallbacks = ChatListCallbacks(
    { viewModel.onRefresh() },
    { item -> viewModel.updateState(ShareStateUpdate.ChatClick(item.chat)) },
    { },
    { item -> viewModel.updateState(ShareStateUpdate.ChatClick(item.chat)) },
    { },
    { },
    { tag ->
        viewModel.updateState(ShareStateUpdate.TagClick(tag))
        viewModel.updateChats()
        viewModel.offerEffect(ChatListShareAction.ScrollToTop.INSTANCE)
    },
    { },
    { },
    { },
    { _, _ -> },
    { },
    { },
    { },
)

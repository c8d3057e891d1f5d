package io.ralravio.feature.chatlist.share

import io.ralravio.core.domain.chats.GetShareChatListUseCase
import io.ralravio.core.domain.chats.SyncDataUseCase
import unnamed.ChatListState
import unnamed.SyncReason

/** The chat list items for the tags filter, narrowed to the search query. */
suspend operator fun GetShareChatListUseCase.invoke(filterData: ChatListState, query: String): List<Any> =
    chatUIDelegate.loadChatList(filterData.copy(searchQuery = query))

suspend operator fun SyncDataUseCase.invoke(reason: SyncReason) = sync(reason)

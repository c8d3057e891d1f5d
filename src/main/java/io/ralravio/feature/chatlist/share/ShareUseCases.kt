package io.ralravio.feature.chatlist.share

import io.ralravio.core.domain.chats.GetShareChatListUseCase
import io.ralravio.core.domain.chats.SyncDataUseCase
import unnamed.ChatItemData
import unnamed.ChatListState
import unnamed.SearchText
import unnamed.SyncReason
import unnamed.buildSearchEntry
import unnamed.matchesQuery

/**
 * The chat list for the tags filter; with a query, only the chats whose title or, for a personal
 * chat, the other user's names contain it, each once.
 */
suspend operator fun GetShareChatListUseCase.invoke(filterData: ChatListState, query: String): List<Any> {
    val items = chatUIDelegate.loadChatList(filterData)
    val found = query.trim { it in SearchText.trimmedChars || it.isWhitespace() }
    if (found.isEmpty()) return items
    val context = chatUIDelegate.prepareChatData(filterData)?.context ?: return emptyList()
    val userId = chatUIDelegate.session.getUserId()
    return items.filterIsInstance<ChatItemData>()
        .distinctBy { it.chat.id }
        .filter { matchesQuery(buildSearchEntry(it.chat, context.usersById, context.rosterMeta, userId), found) }
}

suspend operator fun SyncDataUseCase.invoke(reason: SyncReason) = sync(reason)

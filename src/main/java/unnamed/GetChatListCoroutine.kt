/*
 * Loads the chat list for the given state by delegating to chatUIDelegate.
 */
package unnamed

import io.ralravio.core.domain.chats.GetChatListUseCase

internal suspend fun GetChatListUseCase.GetChatListCoroutine(state: ChatListState): List<Any> =
    chatUIDelegate.loadChatList(state)

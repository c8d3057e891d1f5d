/*
 * Suspends until ChatScreens reports the given chat list state ready.
 */
package unnamed

import io.ralravio.feature.chat.ChatScreens

suspend fun scrollChatScreen(listState: ChatListState) {
    ChatScreens.awaitReady(listState)
}

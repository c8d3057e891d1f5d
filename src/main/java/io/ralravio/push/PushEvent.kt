/*
 * Closed set of push event kinds, so a `when` over them can cover every case without an else
 * branch.
 */
package io.ralravio.push

sealed interface PushEvent {
    data class Badge(val count: Int) : PushEvent
    data class ChatNotification(val chatId: Int, val type: String, val raw: Map<String, String>) : PushEvent
    data class PostRead(val raw: Map<String, String>) : PushEvent
    data object Unknown : PushEvent
}

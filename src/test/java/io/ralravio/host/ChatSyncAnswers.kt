package io.ralravio.host

import com.sun.net.httpserver.HttpExchange

/**
 * The stub server's answers to the chat list syncs, for a user whose chats are these (each a chat's JSON object, its
 * "id" first): core/chat/sync/ids (the sync manager's sync) names them as new, and core/chat/sync (the chat screens'
 * Rx sync) and core/chat?ids= (where the app then loads the new ones) give them whole. Any other path: null.
 */
fun chatSyncAnswer(exchange: HttpExchange, chats: List<String>): String? = when (exchange.requestURI.path) {
    "/core/chat/sync/ids" -> """{"new":${chats.map { Regex("\"id\":(\\d+)").find(it)!!.groupValues[1].toInt() }},"updated":[],"removed":[],"status":{}}"""
    "/core/chat/sync", "/core/chat" -> """{"chats":[${chats.joinToString(",")}],"removed":[],"unavailable":[]}"""
    else -> null
}

package io.ralravio.core.network.socket

/**
 * Signal reported by the WebSocket engine.
 */
sealed interface WebSocketEvent {
    /** The socket was opened. */
    data object Opened : WebSocketEvent

    /** A text frame was received. */
    data class Text(val text: String) : WebSocketEvent

    /** The socket was closed with [code] and [reason]. */
    data class Closed(val code: Int, val reason: String) : WebSocketEvent

    /** The transport failed with [error]. */
    data class Failed(val error: Throwable) : WebSocketEvent
}

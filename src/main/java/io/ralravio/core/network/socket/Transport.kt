package io.ralravio.core.network.socket

import kotlinx.coroutines.flow.Flow

/**
 * One WebSocket at a time: [connect] opens it and reports its lifecycle and frames until it ends.
 */
interface Transport {
    fun connect(quiet: Boolean): Flow<WebSocketEvent>

    /** False when no socket is open. */
    fun send(payload: String): Boolean

    fun close(code: Int, reason: String)
}

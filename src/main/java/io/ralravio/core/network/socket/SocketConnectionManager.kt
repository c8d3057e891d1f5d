package io.ralravio.core.network.socket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.SocketStatus

/**
 * Keeps the app's socket connected while it should be, and hands on its frames and status.
 */
interface SocketConnectionManager {
    val connectionState: StateFlow<ConnectionState>
    val frames: Flow<String>
    val status: SharedFlow<SocketStatus.Status>

    fun start()

    fun send(message: String): Boolean

    fun forceReconnect(reason: String)

    fun startWatchdog()

    fun stopWatchdog()

    fun stop()
}

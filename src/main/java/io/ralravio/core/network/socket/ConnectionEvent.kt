package io.ralravio.core.network.socket

import unnamed.DesiredState

/**
 * Input to the connection state machine.
 */
sealed interface ConnectionEvent {
    /** The desired connection state changed. */
    data class DesiredChanged(val desired: DesiredState) : ConnectionEvent

    /** Opening the connection failed with [error]. */
    data class ConnectionFailed(val error: Throwable) : ConnectionEvent

    /** The retry delay has elapsed. */
    data object RetryTimerFired : ConnectionEvent

    /** The close sequence did not complete in time. */
    data object CloseTimedOut : ConnectionEvent

    /** The connection opened at [atMs]. */
    data class ConnectionOpened(val atMs: Long) : ConnectionEvent

    /** The connection closed with [code]. */
    data class ConnectionClosed(val code: Int) : ConnectionEvent

    /** A reconnect was requested for [reason]. */
    data class ForceReconnect(val reason: String) : ConnectionEvent
}

package io.ralravio.core.network.socket

/**
 * Lifecycle states of the socket connection.
 */
sealed interface ConnectionState {
    /** No connection. */
    data object Disconnected : ConnectionState

    /** A connection is being opened. */
    data object Connecting : ConnectionState

    /** The connection is open since [since]. */
    data class Connected(val since: Long) : ConnectionState

    /** Retry [attempt] is scheduled after [delayMs] ms. */
    data class WaitingToRetry(val attempt: Int, val delayMs: Long) : ConnectionState

    /** The connection is being closed. */
    data object Disconnecting : ConnectionState
}

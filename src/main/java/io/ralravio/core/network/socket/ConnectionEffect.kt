package io.ralravio.core.network.socket

import unnamed.SocketStatus

/**
 * Output of the connection state machine.
 */
sealed interface ConnectionEffect {
    /** Open a WebSocket connection. */
    data object OpenConnection : ConnectionEffect

    /** Close the active socket with [code]. */
    data class CloseConnection(val code: Int) : ConnectionEffect

    /** Cancel the running connection. */
    data object CancelConnection : ConnectionEffect

    /** Start the watchdog. */
    data object StartWatchdog : ConnectionEffect

    /** Stop the watchdog. */
    data object StopWatchdog : ConnectionEffect

    /** Schedule retry [attempt] after [delayMs] ms. */
    data class ScheduleRetry(val attempt: Int, val delayMs: Long) : ConnectionEffect

    /** Cancel the retry timer. */
    data object CancelRetryTimer : ConnectionEffect

    /** Publish [status]. */
    data class PublishStatus(val status: SocketStatus.Status) : ConnectionEffect

    /** Log a transition that is not valid for [state] and [event]. */
    data class LogInvalidTransition(val state: String, val event: String) : ConnectionEffect
}

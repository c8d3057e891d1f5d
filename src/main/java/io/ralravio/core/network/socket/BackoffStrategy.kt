package io.ralravio.core.network.socket

/**
 * Reconnect delays: doubling from [baseDelayMs] up to [maxDelayMs]. A connection that stayed open for
 * [stableAfterMs] counts as healthy, so the next failure starts again from the first delay.
 */
class BackoffStrategy(
    private val baseDelayMs: Long = 1_000L,
    private val maxDelayMs: Long = 60_000L,
    private val stableAfterMs: Long = 60_000L,
) {
    private var openedAtMs: Long? = null

    fun onConnectionOpened(atMs: Long) {
        openedAtMs = atMs
    }

    /** True when the connection that closed had been stable: the attempt count starts again. */
    fun onConnectionClosed(nowMs: Long): Boolean {
        val opened = openedAtMs ?: return false
        openedAtMs = null
        return nowMs - opened >= stableAfterMs
    }

    fun nextDelayMs(attempt: Int): Long {
        val shift = attempt.coerceIn(0, 16)
        return (baseDelayMs shl shift).coerceAtMost(maxDelayMs)
    }
}

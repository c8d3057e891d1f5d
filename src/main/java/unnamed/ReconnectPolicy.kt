package unnamed

/**
 * Delays between reconnects of the call socket: doubling from 1 s up to 16 s plus a small jitter;
 * after the last attempt nextDelayMs gives null and the call ends.
 */
class ReconnectPolicy(private val maxAttempts: Int = MAX_ATTEMPTS) {
    var attempt = 0
        private set

    fun nextDelayMs(): Long? {
        if (attempt >= maxAttempts) return null
        val delay = minOf(BASE_DELAY_MS shl attempt, MAX_DELAY_MS)
        attempt++
        return delay + DelayJitter.nextMillis()
    }

    fun reset() {
        attempt = 0
    }

    private companion object {
        const val MAX_ATTEMPTS = 8
        const val BASE_DELAY_MS = 1_000L
        const val MAX_DELAY_MS = 16_000L
    }
}

package unnamed

/**
 * When the choirmaster connection's ICE fails, a few soft restarts (an ICE-restart offer on the
 * same connection) are tried before a hard restart builds a new connection.
 */
class RestartPolicy(private val maxSoftAttempts: Int = MAX_SOFT_ATTEMPTS) {
    private var softAttempts = 0

    fun shouldHardRestart(): Boolean = softAttempts >= maxSoftAttempts

    fun onSoftAttempt() {
        softAttempts++
    }

    fun reset() {
        softAttempts = 0
    }

    private companion object {
        const val MAX_SOFT_ATTEMPTS = 2
    }
}

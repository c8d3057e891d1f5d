package unnamed

import kotlin.random.Random

/** A small random extra wait, so that many clients told of one change do not all ask at once. */
object DelayJitter {
    private const val MAX_JITTER_MS = 200L

    fun nextMillis(): Long = Random.nextLong(0, MAX_JITTER_MS)
}

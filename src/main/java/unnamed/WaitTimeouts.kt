package unnamed

/** How long a caption waits for news of its files' uploads before it gives up on them. */
object WaitTimeouts {
    const val IDLE = 60_000L
}

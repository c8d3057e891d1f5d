package unnamed

/**
 * A clock in milliseconds, read by caches whose entries expire.
 */
interface TimeSource {
    fun nowMillis(): Long

    companion object {
        /**
         * The wall clock, System.currentTimeMillis().
         */
        val System: TimeSource = object : TimeSource {
            override fun nowMillis(): Long = java.lang.System.currentTimeMillis()
        }
    }
}

/*
 * Holds a media URL, its thumbnail and a signature; only url and thumbUrl take part in equality
 * and hashing.
 */
package unnamed

data class RalravioUrl constructor(
    val url: String = "",
    val thumbUrl: String = "",
    val signature: Long = invalidateKey
) {
    /**
     * "a" becomes "a?raw=1" and "a?x=1" becomes "a?x=1&raw=1"; an empty url yields "?raw=1".
     */
    val rawUrl: String =
        if (url.contains("?")) "$url&raw=1" else "$url?raw=1"

    // signature takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalravioUrl) return false
        if (url != other.url) return false
        if (thumbUrl != other.thumbUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + thumbUrl.hashCode()
        return result
    }

    companion object {
        const val STABLE_INVALIDATE_KEY = 0L
        const val INVALIDATE_BASED_ON_TIME = 1000 * 60 * 24

        /**
         * Read anew for each instance built without a signature: the current millis modulo
         * 1,440,000, so it ranges from 0 to 1,439,999.
         */
        val invalidateKey: Long
            get() = System.currentTimeMillis() % INVALIDATE_BASED_ON_TIME
    }
}

package unnamed

/**
 * Keeps a repeated log line from flooding the log: a key is let through once per window. throttle
 * returns null for a repeat inside the window, and otherwise the text to append to the line, which
 * counts the repeats that were dropped since the key was last let through. At most maxKeys keys are
 * remembered; the oldest is forgotten first.
 */
class LogThrottle(
    private val windowMs: Long = 60_000L,
    private val maxKeys: Int = 128,
    private val clock: (() -> Long)? = null,
) {
    private class Entry(var lastLoggedAt: Long, var suppressed: Int)

    private val entries = LinkedHashMap<String, Entry>()

    @Synchronized
    fun throttle(key: String): String? {
        val now = clock?.invoke() ?: System.currentTimeMillis()
        val entry = entries[key]
        if (entry != null && now - entry.lastLoggedAt < windowMs) {
            entry.suppressed++
            return null
        }
        val suffix = if (entry != null && entry.suppressed > 0) " (+${entry.suppressed} suppressed)" else ""
        entries.remove(key)
        entries[key] = Entry(now, 0)
        while (entries.size > maxKeys.coerceAtLeast(1)) {
            entries.remove(entries.keys.first())
        }
        return suffix
    }
}

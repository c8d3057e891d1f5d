package unnamed

/**
 * Keeps a log entry on one line of the log file: line breaks and other control characters in what
 * LogWriter appends (the tag, the thread, the exception's summary) become spaces.
 */
object LogSanitizer {
    @JvmStatic
    fun sanitize(line: String): String =
        line.map { if (it.isISOControl()) ' ' else it }.joinToString("")
}

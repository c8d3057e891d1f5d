package unnamed

/**
 * One line for the log file: its time prefix, the text, and whether the file is flushed right after
 * it (errors and crash reports are).
 */
data class LogEntry(
    val prefix: String,
    val message: String,
    val flush: Boolean,
)

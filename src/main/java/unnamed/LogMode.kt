package unnamed

import android.util.Log

/** How LogWriter writes a line to the app's log file. */
enum class LogMode {
    /** "I APP [main] text". */
    WRITE,

    /** An error: "E ERR [main] tag=APP text", with the app's frame that threw. */
    WRITE_CONDENSED,

    /** Not written. */
    SKIP,
}

object LogModes {
    /** Below info nothing is written; errors and asserts are condensed; the tag does not change the mode. */
    @JvmStatic
    fun resolve(priority: Int, tag: String?): LogMode = when {
        priority < Log.INFO -> LogMode.SKIP
        priority >= Log.ERROR -> LogMode.WRITE_CONDENSED
        else -> LogMode.WRITE
    }
}

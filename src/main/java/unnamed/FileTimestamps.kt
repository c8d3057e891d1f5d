package unnamed

import java.time.format.DateTimeFormatter

/** The time stamp that goes into the names of files the app writes, such as voice messages. */
object FileTimestamps {
    val fileNameFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")
}

package unnamed

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

/**
 * Dates and times as the screens show them, in the device's zone. The formatters are made once
 * per pattern and kept in [cache].
 */
object CacheRegistry {

    @JvmField
    val cache = ConcurrentHashMap<String, DateTimeFormatter>()

    /** The formatter of [pattern] in the device's zone, so that it also formats an Instant. */
    @JvmStatic
    fun dateFormatter(pattern: String): DateTimeFormatter =
        cache.getOrPut(pattern) { DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()) }

    /** 05.03.2026 */
    @JvmStatic
    fun formatDate(time: OffsetDateTime): String = dateFormatter("dd.MM.yyyy").format(time)

    /** 14:05, or 14:05:09 [withSeconds]. */
    @JvmStatic
    fun formatTime(time: OffsetDateTime, withSeconds: Boolean): String =
        dateFormatter(if (withSeconds) "HH:mm:ss" else "HH:mm").format(time)

    /** 05.03.2026 14:05 */
    @JvmStatic
    fun formatDateTime(time: OffsetDateTime): String = dateFormatter("dd.MM.yyyy HH:mm").format(time)
}

package unnamed

import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The attach menu's date-time tab: the picked date and time, whether the label carries the date,
 * the time zones offered and the picked one, and the label made from them ("HH:mm@zone", or
 * "yyyy-MM-dd'T'HH:mm@zone" with the date; empty without a zone).
 */
data class DateTimeViewState(
    val dateTime: LocalDateTime = LocalDateTime.now(),
    val withDate: Boolean = false,
    val timeZones: ImmutableList<TimeZoneOption> = persistentListOf(),
    val timeZone: TimeZoneOption? = null,
    val label: String = "",
)

package unnamed

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The date as the screens show a day, e.g. 05.03.2026. */
fun OffsetDateTime.toDisplayDate(): String = format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

/** A formatter of the pattern in the device's time zone, so that it formats an Instant too. */
fun dateTimeFormatter(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault())

package unnamed

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** The date as the screens show a day, e.g. 05.03.2026. */
fun OffsetDateTime.toDisplayDate(): String = format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

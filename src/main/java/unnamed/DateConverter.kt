package unnamed

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Room type converter: times are stored as ISO-8601 text (OffsetDateTime) or epoch milliseconds
 * (Date).
 */
class DateConverter {

    fun toOffsetDateTime(value: String?): OffsetDateTime? =
        value?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }

    fun fromOffsetDateTime(date: OffsetDateTime?): String? =
        date?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    fun fromDate(date: Date?): Long? = date?.time
}

package unnamed

/**
 * Single time-zone entry: title, zone ID and GMT offset.
 */
data class TimeZoneOption(
    val title: String,
    val zoneId: String,
    val gmt: String,
)

package unnamed

/**
 * The explicit "summary" key lets the property be renamed without changing the JSON.
 */
data class RemindersSummaryDto(
    @JsonName("summary")
    val summary: SummaryDto
)

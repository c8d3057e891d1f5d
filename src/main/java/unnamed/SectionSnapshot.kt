package unnamed

/**
 * Pairs a section title with its chat ids.
 */
data class SectionSnapshot(
    val title: String,
    val chatIds: List<Long>
)

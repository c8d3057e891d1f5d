/*
 * Holds a new_count for a thread_id, with id defaulting to 0.
 */
package unnamed

data class MentionsSummaryEntity(
    val id: Int = 0,
    val thread_id: Int,
    val new_count: Int
)

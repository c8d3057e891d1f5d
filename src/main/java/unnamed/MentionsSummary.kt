/*
 * Immutable pair of newCount and threadId with generated equals and copy.
 */
package unnamed

data class MentionsSummary(
    val newCount: Int,
    val threadId: Int,
)

/*
 * Holds reminder counts and posts, each of which may be null, plus an id.
 */
package unnamed

data class RemindersSummaryEntity(
    val actual: Int?,
    val all: Int?,
    val expired: Int?,
    val in_queue: Int?,
    val is_read: Int?,
    val posts: String?,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore id; it starts at 0.
     */
    var id: Int = 0
}

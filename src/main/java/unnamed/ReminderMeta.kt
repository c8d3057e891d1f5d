/*
 * Reminder title, author id, fromUniqueName and text; every field may be null.
 */
package unnamed

data class ReminderMeta(
    val title: String?,
    val authorId: Int?,
    val fromUniqueName: String?,
    val text: String?
)

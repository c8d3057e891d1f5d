/*
 * Immutable value for one section header; unreadCount defaults to zero.
 */
package unnamed

data class ChatSectionHeader(
    val sectionId: String,
    val title: String,
    val isExpanded: Boolean,
    val unreadCount: Int = 0,
) : Any()

/*
 * Holds one reminder for a post in a chat, with nullable state fields and checks that read them as
 * plain booleans.
 */
package unnamed

import java.time.OffsetDateTime

data class Reminder(val id: Int,
                    val postNo:Int,
                    val chatId: Int,
                    val remindTime: OffsetDateTime?,
                    val expired: Boolean?,
                    val text: String?,
                    val meta: ReminderMeta?,
                    val isRead: Boolean?,
                    val chat: Chat? = null,
                    val post: Post? = null) {
    fun isArchived(): Boolean {
        // A null isRead counts as not archived; only an explicit true archives.
        return this.isRead == true
    }

    fun isExpired(): Boolean {
        // Null expired is treated the same as false.
        return this.expired == true
    }

    fun isPostUnavailable(): Boolean {
        // True whenever no post was passed, since post defaults to null.
        return this.post == null
    }
}

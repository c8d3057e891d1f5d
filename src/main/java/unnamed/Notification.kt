/*
 * Carries one chat notification: who posted what, in which chat and post, with an icon, a
 * private-chat flag and a timestamp.
 */
package unnamed

/**
 * Only id has a default, 0, so every other field must be supplied.
 */
data class Notification(
                        val id: Int = 0,
                        val type: String,
                        val title: String,
                        val chatId: Int,
                        val postNo: Int,
                        val author: String,
                        val authorId: Int,
                        val text: String,
                        val iconUrl: String,
                        val isChatPm: Boolean,
                        val timestamp: Long
)

/*
 * Holds a chat's draft text with reply_no, is_edit and updatedAt.
 */
package unnamed

data class DraftPostEntity(
    val chatId: Int = 0,
    val reply_no: Int? = null,
    val is_edit: Boolean = false,
    val text: String = "",
    val updatedAt: Long? = null,
)

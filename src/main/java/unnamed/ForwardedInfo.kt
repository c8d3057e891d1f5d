/*
 * Describes a forwarded post's source chat and author; authorId defaults to null.
 */
package unnamed

data class ForwardedInfo(
    val chatId: Int,
    val postNo: Int?,
    val sourceChatTitle: String?,
    val authorName: String,
    val authorAvatarUrl: String?,
    val authorId: Int? = null,
)

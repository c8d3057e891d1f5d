/*
 * Optional mention details, such as chat, post, organization, user and reply target; every field
 * nullable.
 */
package unnamed

data class MentionMeta(
    val chatId: Int?,
    val postNumber: Int?,
    val pm: Boolean?,
    val organizationId: Int?,
    val orgTitle: String?,
    val chatTitle: String?,
    val event: PostEvent?,
    val userId: Int?,
    val replyTo: Int?
)

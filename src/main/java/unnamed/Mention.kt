/*
 * Holds one mention record whose fields are all nullable or defaulted, and adds two non-null
 * accessors that turn a missing thread id or post number into zero.
 */
package unnamed

import java.time.OffsetDateTime

data class Mention (
    val postNumner: Int? = null,
    val isGroup: Boolean = false,
    val isKeyword: Boolean = false,
    val isPerson: Boolean = false,
    val isPm: Boolean = false,
    val isRead: Boolean = true,
    val isReply: Boolean = false,
    val mentionId: Int? = null,
    val organizationId: Int? = null,
    val postId: Int? = null,
    val postNo: Int? = null,
    val status: String? = null,
    val text: String? = null,
    val threadId: Int? = null,
    val timeCreated: OffsetDateTime? = null,
    val timeEdited: OffsetDateTime? = null,
    val userId: Int? = null,
    val meta: MentionMeta? = null,
    val chat: Chat? = null,
    val post: Post? = null
) {
    /**
     * Computed on each read from threadId, falling back to 0 when it is null, so threadId = 42
     * gives 42.
     */
    val chatId: Int
        get() {
            return threadId ?: 0
        }

    /**
     * Reads postNo, not postNumner; a null postNo gives 0.
     */
    val postNumber: Int
        get() {
            return postNo ?: 0
        }
}

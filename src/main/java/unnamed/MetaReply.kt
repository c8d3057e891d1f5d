/*
 * Reply metadata: thread number, text and author; every field defaults to null.
 */
package unnamed

data class MetaReply(
    val inThreadNo: Int? = null,
    val text: String? = null,
    val userId: Int? = null,
    val userName: String? = null,
)

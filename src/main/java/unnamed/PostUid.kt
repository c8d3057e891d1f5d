/*
 * Pairs a chat id with a post number; as a data class, equality and hashing use both fields.
 */
package unnamed

data class PostUid(
    val chatId: Int,
    val postNo: Int
)

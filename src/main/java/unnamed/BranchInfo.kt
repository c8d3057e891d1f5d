/*
 * Immutable value pairing a chat id with a post number.
 */
package unnamed

data class BranchInfo(
    val chatId: Int,
    val postNo: Int,
)

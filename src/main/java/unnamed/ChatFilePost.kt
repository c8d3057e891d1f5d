/*
 * Pairs a chat id with a post number as a value type.
 */
package unnamed

data class ChatFilePost(val chatId: Int, val postNo: Int)

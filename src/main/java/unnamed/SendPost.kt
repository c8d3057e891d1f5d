/*
 * Plain immutable holder for a chat id, post number and uuid.
 */
package unnamed

data class SendPost(
  val chatId: Int,
  val postNo: Int,
  val uuid: String,
)

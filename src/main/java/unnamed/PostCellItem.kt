/*
 * Wraps each kind of chat message in its own sealed case, so code can match on the message kind
 * exhaustively and still read the shared post through one property.
 */
package unnamed

sealed interface PostCellItem {
    val cell: ChatMessage
    /**
     * Each branch reads post from the narrowed message type, so adding a new case without a branch
     * here stops this when from compiling.
     */
    val post: Post
        get() = when (this) {
            is Text -> cell.post
            is Robot -> cell.post
            is Poll -> cell.post
            is Event -> cell.post
            is File -> cell.post
            is Audio -> cell.post
            is Deleted -> cell.post
        }

    data class Text(override val cell: ChatMessage.TextMessage) : PostCellItem
    data class Robot(override val cell: ChatMessage.RobotMessage) : PostCellItem
    data class Poll(override val cell: ChatMessage.PollMessage) : PostCellItem
    data class Event(override val cell: ChatMessage.EventMessage) : PostCellItem
    data class File(override val cell: ChatMessage.FileMessage) : PostCellItem
    data class Audio(override val cell: ChatMessage.AudioMessage) : PostCellItem
    data class Deleted(override val cell: ChatMessage.DeletedMessage) : PostCellItem
}

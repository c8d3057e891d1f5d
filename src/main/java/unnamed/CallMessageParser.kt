package unnamed

/** Reads one frame of the call socket. */
interface CallMessageParser {
    fun parseMessage(message: String): ParsedCallMessage
}

/**
 * A frame of the call socket: the id of the client's frame that it confirms, the id under which
 * the client must confirm it, and what it carries.
 */
data class ParsedCallMessage(
    val confirmId: String?,
    val requestId: String?,
    val type: CallFrameType,
)

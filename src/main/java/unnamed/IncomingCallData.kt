package unnamed

/** A ringing call as the incoming-call notification shows it: its chat, session, title and text. */
data class IncomingCallData(
    val chatId: Int,
    val sessionId: String,
    val chatTitle: String,
    val message: String,
)

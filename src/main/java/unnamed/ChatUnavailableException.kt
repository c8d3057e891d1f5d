package unnamed

/** The chat can't be had: the server does not give it to this user (removed, or not a member). */
class ChatUnavailableException(val chatId: Int, val error: DefaultError) : Exception("chat $chatId is unavailable: $error")

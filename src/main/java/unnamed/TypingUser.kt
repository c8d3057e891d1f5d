package unnamed

/** A user who types in a chat, with the name the typing line shows. */
data class TypingUser(val userId: Int, val name: String)

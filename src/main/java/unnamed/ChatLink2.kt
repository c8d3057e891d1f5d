package unnamed

/** A chat: frontend + "#/threads/<chatId>". */
data class ChatLink2(val chatId: Int) : InnerLink()

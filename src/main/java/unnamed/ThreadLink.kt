package unnamed

/** A chat: frontend + "#/threads/<chatId>". */
data class ThreadLink(val chatId: Int) : InnerLink()

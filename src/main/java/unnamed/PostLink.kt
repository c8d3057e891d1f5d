package unnamed

/** A post in a chat: frontend + "#/threads/<chatId>#post_no-<postNo>". */
data class PostLink(val chatId: Int, val postNo: Int?) : InnerLink()

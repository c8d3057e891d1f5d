package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The chat that is on screen (-1 when none), so that its notifications are not shown, and the
 * last read post number last seen per chat, which the chat screen shows before the chat loads.
 */
object ActiveChat {
    @Volatile
    var currChatId: Int = -1

    val lrpnHolder: MutableMap<Int, Int> = ConcurrentHashMap()

    fun setLrpn(chatId: Int, postNo: Int) {
        lrpnHolder[chatId] = postNo
    }

    /** Clears the chat on screen when it is [chatId]. */
    fun clear(chatId: Int) {
        if (currChatId == chatId) currChatId = -1
    }
}

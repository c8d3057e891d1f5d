package unnamed

import io.ralravio.feature.chat.ToolbarController

/**
 * Stores the given chats as the controller's threads before updateCounters runs, so the counters
 * come from the new list.
 */
fun ToolbarController.setBranches(list: List<Chat>) {
    threads = list
    updateCounters()
}

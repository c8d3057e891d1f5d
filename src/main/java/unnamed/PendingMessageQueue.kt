package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds messages until confirmed, resending them on each tick until they pass maxRetries.
 */
class PendingMessageQueue(
    private val maxRetries: Int
) {

    private val messages: ConcurrentHashMap<String, SignalingMessage> = ConcurrentHashMap()

    fun size(): Int = messages.size

    fun retryCountOf(msg: String): Int? = messages[msg]?.retryCount

    fun put(msg: String, message: SignalingMessage) {
        messages[msg] = message
    }

    // Bumps the retry count of every pending message, drops the ones over the limit
    // and returns the messages that should be sent again.
    fun tick(): List<String> {
        val dirty = mutableListOf<String>()
        messages.keys.forEach { key ->
            val m = messages[key] ?: return@forEach
            // With retryCount 0 and maxRetries 2, a message is returned by three ticks and dropped
            // on the fourth.
            if (m.retryCount > maxRetries) {
                messages.remove(key)
                return@forEach
            }
            val mm = m.copy(retryCount = m.retryCount + 1)
            if (!messages.replace(key, m, mm)) return@forEach
            // Returns the stored message text, not the map key.
            dirty.add(m.message)
        }
        return dirty
    }

    fun confirm(msg: String): SignalingMessage? {
        // Returns null when the key is not pending.
        return messages.remove(msg)
    }

    fun clear() {
        messages.clear()
    }
}

/*
 * Refreshes a resolver's cached forwarded sources for the given chats and users and returns true
 * if any step reported a change. Cached chats that no longer load are removed under the resolver's
 * lock, and then chats and users are loaded.
 */
package unnamed

import io.ralravio.core.domain.chat.ForwardedSourceResolver

suspend fun prefetchForwardedSources(
    resolver: ForwardedSourceResolver,
    chatIds: List<Int>,
    userIds: List<Int>,
): Boolean {
    // Taken once so that all three steps check against the same generation.
    val generation = resolver.generation.get()
    val requestedChatIds = chatIds.filter { resolver.sourceChats.containsKey(it) }
    var changed = false

    if (requestedChatIds.isNotEmpty()) {
        val loadedChatIds = resolver.chatDelegate.mapChats(requestedChatIds)
            .mapTo(HashSet()) { chat -> chat.id }
        // Forget cached sources whose chats could not be loaded anymore
        synchronized(resolver.lock) {
            if (!resolver.isStale(generation)) {
                requestedChatIds.forEach { id ->
                    if (id !in loadedChatIds && resolver.sourceChats.remove(id) != null) {
                        changed = true
                    }
                }
            }
        }
    }

    // The load comes before changed so that || never skips it once changed is true.
    changed = resolver.loadChats(chatIds, generation) || changed
    changed = resolver.loadUsers(userIds, generation) || changed
    return changed
}

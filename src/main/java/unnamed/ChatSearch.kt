package unnamed

/** Characters that a chat search ignores around the query. */
object SearchText {
    val trimmedChars: Set<Char> = setOf('@', '#')
}

/** What a chat is found by: its title and, for a personal chat, the other user's names. */
data class ChatSearchEntry(
    val id: Int,
    val title: String,
    val names: List<String>,
)

fun buildSearchEntry(
    chat: Chat,
    usersById: Map<Int, UserInfo2>,
    rosterMeta: Map<Int, RosterMeta>,
    currentUserId: Int,
): ChatSearchEntry {
    val user = chat.pmUserId(currentUserId)?.let { usersById[it] }
    val names = listOfNotNull(
        user?.let { rosterMeta[it.id]?.customName },
        user?.name,
        user?.uniqueName,
    )
    return ChatSearchEntry(chat.id, chat.xTitle, names)
}

/** An empty query matches every chat; else the title or a name must contain it, ignoring case. */
fun matchesQuery(entry: ChatSearchEntry, query: String): Boolean =
    query.isEmpty() || (listOf(entry.title) + entry.names).any { it.contains(query, ignoreCase = true) }

/** Matches whose title or a name starts with the query come first; the order is kept otherwise. */
fun rankSearchResults(query: String, entries: List<ChatSearchEntry>): List<ChatSearchEntry> =
    entries.sortedByDescending { entry ->
        (listOf(entry.title) + entry.names).any { it.startsWith(query, ignoreCase = true) }
    }

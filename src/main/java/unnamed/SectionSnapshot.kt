package unnamed

/**
 * Pairs a section title with its chat ids.
 */
data class SectionSnapshot(
    val title: String,
    val chatIds: List<Long>
)

/** What a change to this custom section expects to find there: its title and chats. */
fun ChatListSection.Custom.snapshot(): SectionSnapshot = SectionSnapshot(title, chatIds)

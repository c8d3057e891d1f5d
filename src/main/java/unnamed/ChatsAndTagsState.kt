package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The chats and tags settings: whether sections and tags are shown in the chat list, how many
 * sections there are, the message background mode, and the user's tags.
 */
data class ChatsAndTagsState(
    val showSections: Boolean = false,
    val showTags: Boolean = false,
    val sectionCount: Int = 0,
    val messageBackgroundMode: Boolean = false,
    val tags: ImmutableList<String> = persistentListOf(),
)

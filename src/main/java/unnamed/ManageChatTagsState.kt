package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * The chat tags screen: the chat, the search query, every tag of the user by name, the checked
 * ones, and [availableTags], the chat's tags when the screen opened (what continue compares to).
 */
data class ManageChatTagsState(
    val chatId: Int,
    val query: String = "",
    val tags: ImmutableList<ChatTagItem> = persistentListOf(),
    val selectedTags: ImmutableSet<String> = persistentSetOf(),
    val availableTags: ImmutableSet<String> = persistentSetOf(),
)

/** A tag in the list: its name. */
data class ChatTagItem(val name: String)

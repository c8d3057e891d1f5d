/*
 * Holds one immutable snapshot of chat list state as a data class, so a change means a new
 * instance via copy() and equality compares every field.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * With no arguments it gives a starting state: connected, OFFLINE presence, not loading, tags
 * filter shown, search hidden with an empty query, zero counts and nothing selected.
 */
data class ChatListState(
    val chatListData: ChatListData = ChatListData(),
    val selectedOrganization: EditServerInfo? = null,
    val selectedTags: ImmutableSet<String> = persistentSetOf(),
    val availableTags: ImmutableList<String> = persistentListOf(),
    val showTagsFilter: Boolean = true,
    val loading: Boolean = false,
    val orgItems: List<SelectableItem> = emptyList(),
    val chatItems: ImmutableList<Any> = persistentListOf(),
    val showOrganizationsList: Boolean = false,
    val orgAvatar: RalravioUrl? = null,
    val userAvatar: RalravioUrl? = null,
    val currentUserPresence: PresenceStatus = PresenceStatus.OFFLINE,
    val connectionState: ConnectionState = ConnectionState.CONNECTED,
    val mentionsCount: Int = 0,
    val remindersCount: Int = 0,
    val hasCalls: Boolean = false,
    val isSearchVisible: Boolean = false,
    val searchSectionId: String? = null,
    val searchQuery: String = "",
    val selectedChat: Chat? = null,
)

package unnamed

import io.ralravio.feature.mentions.MentionsListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * The mentions screen: the tab shown, the mention filters and the only-unread switch, the rows of
 * the loaded pages, whether a page is loading or the last load failed, and the user's own id.
 */
data class MentionsState(
    @JvmField val tab: MentionsTab = MentionsTab.Mentions,
    @JvmField val filters: ImmutableSet<MentionFilter> = persistentSetOf(MentionFilter.All),
    @JvmField val onlyUnread: Boolean = false,
    @JvmField val rows: ImmutableList<MentionsListItem> = persistentListOf(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val hasError: Boolean = false,
    @JvmField val isFiltered: Boolean = false,
    @JvmField val currentUserId: Int = 0,
)

/** The two lists of the mentions screen. */
enum class MentionsTab {
    Mentions,
    Reactions,
}

/** The kinds of mention the list can be narrowed to, each with the query flag the server takes. */
enum class MentionFilter(val apiValue: String?) {
    All(null),
    Personal("is_person"),
    Group("is_group"),
    Private("is_pm");

    fun isAll(): Boolean = this == All
}

/*
 * Models a chat-list section as a sealed type with two variants that share the expansion, sort,
 * team-filter and grouping settings, so callers can match on them exhaustively.
 */
package unnamed

sealed class ChatListSection {
    abstract val id: String
    abstract val isExpanded: Boolean
    abstract val sort: SortType
    abstract val isFilterByTeam: Boolean
    abstract val isGroupEnabled: Boolean

    data class Default(
        val sectionKey: String,
        override val isGroupEnabled: Boolean,
        override val isFilterByTeam: Boolean,
        override val sort: SortType,
        override val isExpanded: Boolean,
    ) : ChatListSection() {
        /**
         * The id is always the sectionKey, so equal keys give equal ids.
         */
        override val id: String = sectionKey
    }

    /**
     * Adds a title and its own chat ids, and defaults grouping to enabled.
     */
    data class Custom(
        val sectionKey: String,
        override val isGroupEnabled: Boolean = true,
        override val isFilterByTeam: Boolean,
        override val sort: SortType,
        override val isExpanded: Boolean,
        val title: String,
        val chatIds: List<Long>,
    ) : ChatListSection() {
        override val id: String = sectionKey
    }
}

package unnamed

/** A chat as the section screen's chat search sees it: its id and the title shown for it. */
data class SearchCandidate(val id: Int, val title: String)

object ChatPresentation {
    /**
     * The chat's shown title: for a personal chat the name the user gave the partner in the roster,
     * else the partner's name; for any other chat its title.
     */
    @JvmStatic
    fun buildChatInfo(chat: Chat, usersById: Map<Int, UserInfo2>, roster: Map<Int, RosterMeta>, userId: Int): SearchCandidate {
        val partnerId = chat.pmUserId(userId)
        val title = partnerId?.let { roster[it]?.customName?.takeIf(String::isNotBlank) ?: usersById[it]?.name }
            ?: chat.xTitle
        return SearchCandidate(chat.id, title)
    }
}

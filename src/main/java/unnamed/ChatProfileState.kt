package unnamed

/**
 * The chat profile screen's state (ChatProfileViewModel, drawn by ChatProfileScreen): the chat and
 * its photo, its members (those the search query matches while a search is open), the signed-in
 * user's id, the "more" menu's entries and the member whose actions are to be offered while their
 * sheets are to be shown, and whether the call confirmation is open.
 */
data class ChatProfileState(
    val chat: Chat? = null,
    val photoUrl: String? = null,
    val members: List<ChatMember> = emptyList(),
    val meId: Int = 0,
    val searchQuery: String? = null,
    val menuItems: List<ChatMenuItem> = emptyList(),
    val memberSheet: MemberSnapshot? = null,
    val isCallConfirmShown: Boolean = false,
)

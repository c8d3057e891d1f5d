package unnamed

/** The create chat screen's state: the user's organizations for the team choice, and whether the chat is being created. */
data class CreateChatState(
    val organizations: List<EditServerInfo> = emptyList(),
    val isLoading: Boolean = false,
)

package unnamed

/** The start conversation screen's state: the user's contacts, as the roster lists them. */
data class StartConversationUiState(
    val contacts: List<UserInfo2> = emptyList(),
)

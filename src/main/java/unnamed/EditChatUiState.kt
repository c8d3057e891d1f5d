package unnamed

/**
 * The edit chat screen's state: the first load ([loading]) or a refresh, the chat's settings and its
 * additional settings once loaded, and its organization's title.
 */
data class EditChatUiState(
    val loading: Boolean = false,
    val isRefreshing: Boolean = false,
    val chatSettings: ChatSettingsUIState? = null,
    val additionalSettings: AdditionalChatSettingsUIState? = null,
    val organizationTitle: String? = null,
)

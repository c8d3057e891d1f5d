package unnamed

import io.ralravio.feature.profile.ProfileMenuItem

/**
 * The profile drawer's state (ProfileViewModel, drawn by ProfileComposables.ProfileScreen): the
 * signed-in user's avatar, name and unique name (empty until loaded, shown after an "@"), the
 * menu entries, the user's presence, the user's status as its parsed tokens, the app version,
 * whether the profile has loaded (the name shimmers until then), and whether the chats-and-tags
 * entry is marked as new.
 */
data class ProfileState(
    @JvmField val avatarUrl: String? = null,
    @JvmField val name: String? = null,
    @JvmField val nickname: String = "",
    @JvmField val menuItems: List<ProfileMenuItem> = emptyList(),
    @JvmField val status: UserPresence? = null,
    @JvmField val richStatuses: List<ParsedTextToken> = emptyList(),
    @JvmField val appVersion: String = "",
    @JvmField val isLoaded: Boolean = false,
    @JvmField val isChatsAndTagsHighlighted: Boolean = false,
) {
    fun onChatsAndTagsHighlightedChange(isHighlighted: Boolean) = copy(isChatsAndTagsHighlighted = isHighlighted)

    fun onMenuItemsChange(items: List<ProfileMenuItem>) = copy(menuItems = items)

    /** The loaded profile: a missing url, name or unique name shows as empty. */
    fun onProfileChange(profile: Profile) =
        copy(avatarUrl = profile.url.orEmpty(), name = profile.name.orEmpty(), nickname = profile.uniqueName.orEmpty(), isLoaded = true)
}

package unnamed

import io.ralravio.core.domain.userprofile.RichStatus
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The user profile screen's state (UserProfileViewModel, drawn by UserProfileScreen): whose
 * profile it is and whether it is the signed-in user's own, the loaded profile (name, unique name,
 * avatar, about text, registration date), the user's presence, the signed-in user's note on them,
 * their statuses, the personal chat with them (its id and whether it is a favourite), the
 * signed-in user's contacts, the "more" menu's entries while its sheet is to be shown, and whether
 * the call confirmation is open.
 */
data class UserProfileState(
    val userId: Int = 0,
    val isCurrentUser: Boolean = false,
    val isLoaded: Boolean = false,
    val name: String? = null,
    val uniqueName: String? = null,
    val avatarUrl: String? = null,
    val about: String? = null,
    val registered: String? = null,
    val presence: UserPresence? = null,
    val noteName: String? = null,
    val note: String? = null,
    val richStatus: List<RichStatus> = emptyList(),
    val orgStatuses: List<UserOrgStatus> = emptyList(),
    val chatId: Int? = null,
    val isFavorite: Boolean = false,
    val contacts: List<Int> = emptyList(),
    val menuItems: PersistentList<UserProfileMenuItem> = persistentListOf(),
    val isCallConfirmShown: Boolean = false,
) {
    val isContact: Boolean get() = userId in contacts

    /** The signed-in user's name for and note on this user, from the roster (none when the roster has no entry). */
    fun updateNote(meta: RosterMeta?) = copy(noteName = meta?.customName, note = meta?.infoAboutUser)
}

package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The devices screen: this device's session and the others, loading and error, and the open
 * dialogs (the session to close, the info popup, closing all others).
 */
data class DevicesState(
    val isLoading: Boolean = false,
    val currentSession: UserSession? = null,
    val otherSessions: ImmutableList<UserSession> = persistentListOf(),
    val isError: Boolean = false,
    @JvmField val sessionToClose: UserSession? = null,
    val showInfoPopup: Boolean = false,
    val showCloseAllDialog: Boolean = false,
)
